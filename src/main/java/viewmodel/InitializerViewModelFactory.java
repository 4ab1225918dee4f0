/*
 * ViewModel factory that gets ViewModels only for classes that have a registered initializer.
 * create turns the requested Java class into a KClass, searches the initializers for one with an
 * equal class, and if it finds one builds the ViewModel through ViewModelCreator from the extras.
 * When there is no match, or the creator produces null, it throws IllegalArgumentException naming
 * the class.
 */
package viewmodel;

import creators.ViewModelCreator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import logging.Logger2;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializerArr) {
        Intrinsics.checkNotNullParameter(initializerArr, "initializers");
        this.initializers = initializerArr;
    }

    public final ViewModel create(Class cls, MutableExtras mutableExtras) {
        // Converts to a KClass so it can be compared with each initializer's clazz field.
        KClass a10 = Reflection.getOrCreateKotlinClass(cls);
        ViewModelInitializer[] initializers = this.initializers;
        // The search runs over a copy of the array, taken on each call.
        ViewModelInitializer[] viewModelInitializerArr = Arrays.copyOf(initializers, initializers.length);
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        int length = viewModelInitializerArr.length;
        int i10 = 0;
        ViewModel viewModel;
        ViewModelInitializer match;
        // A linear scan that stops at the first initializer whose class is equal, so any later
        // duplicates are never reached.
        while (true) {
            viewModel = null;
            if (i10 >= length) {
                match = null;
                break;
            }
            match = viewModelInitializerArr[i10];
            if (match.clazz.equals(a10)) {
                break;
            }
            i10++;
        }
        if (match != null) {
            // The matched initializer only allows creation to go ahead; the ViewModel itself comes
            // from ViewModelCreator given the extras.
            viewModel = (ViewModel) ViewModelCreator.INSTANCE.invoke(mutableExtras);
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + Logger2.nameOf(a10));
        }
        return viewModel;
    }
}
