/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.9.x, not served; the app
 * builds it from an Activity). Same API names, the members the app calls: each permission is
 * answered with what Android reports, asking through a headless platform fragment (the
 * Activity's own FragmentManager, as 0.9.x does) for those not yet granted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;

    public RxPermissions(Activity activity) {
        this.fragmentManager = activity.getFragmentManager();
    }

    private synchronized RxPermissionsFragment getFragment() {
        if (fragment == null) {
            RxPermissionsFragment found = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (found == null) {
                found = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(found, TAG).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            fragment = found;
        }
        return fragment;
    }

    /** Emits true once all the given permissions are granted, false if any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensure(permissions));
    }

    /** Emits one Permission per requested permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensureEach(permissions));
    }

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> request(upstream, permissions)
                .buffer(permissions.length)
                .flatMap((Function<List<Permission>, ObservableSource<Boolean>>) list -> {
                    if (list.isEmpty()) {
                        return Observable.empty();
                    }
                    for (Permission p : list) {
                        if (!p.granted) {
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(true);
                });
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> request(upstream, permissions);
    }

    /**
     * Unlike the library, this asks the fragment at every API level; RxPermissions answers true
     * below Android 6.0 without consulting it.
     */
    public boolean isGranted(String permission) {
        return getFragment().isGranted(permission);
    }

    /**
     * Likewise unguarded, whereas the library answers false below Android 6.0.
     */
    public boolean isRevoked(String permission) {
        return getFragment().isRevoked(permission);
    }

    private Observable<Permission> request(Observable<?> trigger, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Only the caller's trigger starts a request here, whereas the library also merges in a
        // trigger when every permission already has a waiting subject in the fragment.
        return trigger.flatMap(o -> requestImplementation(permissions));
    }

    private Observable<Permission> requestImplementation(final String... permissions) {
        RxPermissionsFragment f = getFragment();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (f.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (f.isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            PublishSubject<Permission> subject = f.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                f.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            f.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }
}
