/*
 * Main-thread callbacks from SocketClient; onMessage's txt is OilPayResultBean for refuelPayEnd,
 * else null.
 */
package app.pay;

public interface SocketListener {
    void onConnected();

    void onClosed();

    void onFailure();

    void onMessage(String type, Object txt);
}
