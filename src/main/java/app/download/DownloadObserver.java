/*
 * RxJava observer that keeps the last emitted item; errors and completion are ignored unless
 * overridden.
 */
package app.download;

import io.reactivex.observers.DisposableObserver;

public class DownloadObserver<T> extends DisposableObserver<T> {

  public T result;

  @Override public void onNext(T t) {
    result = t;
  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onComplete() {

  }
}
