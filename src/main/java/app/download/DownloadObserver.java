package app.download;

import f.b.v.a_2;

/**
 * Stores the last onNext value; onError and onComplete do nothing unless overridden.
 */
public class DownloadObserver<T> extends a_2<T> {

  public T result;

  @Override public void onNext(T t) {
    result = t;
  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onComplete() {

  }
}
