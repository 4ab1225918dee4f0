package androidx.lifecycle;

/** MutableLiveData under the name the code uses: e = observe, d = getValue, i = postValue. */
public class D_2<T> extends MutableLiveData<T> {
    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        postValue(value);
    }
}
