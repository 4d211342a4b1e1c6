/*
 * Keeps only the latest value passed to onNext in the public value field; errors and completion
 * are ignored.
 */
package app.download2;

/**
 * 仅保存最近收到的值
 */
public class ValueSubscriber<T> extends io.reactivex.observers.DisposableObserver<T> {

    public T value;

    @Override
    public void onNext(T t) {
        value = t;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
