package net.valroza;

/**
 * 基本回调
 */
public interface SocketCallback {
    /**
     * 连接成功
     */
    void onConnected();

    /**
     * 连接关闭
     */
    void onClosed();

    /**
     * 连接失败
     */
    void onFailed();

    /**
     * 接收消息
     *
     * @param type 接受到 消息的类型
     * @param data 接受到的 消息
     */
    void onMessage(String type, Object data);
}
