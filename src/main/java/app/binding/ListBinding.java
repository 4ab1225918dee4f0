/*
 * Carries a ConstraintLayout root, a body object, a TextView and a further view, plus a kind
 * number, and copies each into the alias fields that callers read. The three constructors differ
 * only in argument order, parameter types and whether kind is passed in or fixed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns rootView for every kind.
 */
public final class ListBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final Object body;
    public final TextView description1;
    public final View popup2;
    /**
     * Names the callers read. body: list, list2, image; description1: empty, text; popup2:
     * footer, clickView; rootView: root.
     */
    public final Object list;
    public final Object list2;
    public final Object image;
    public final TextView empty;
    public final TextView text;
    public final View footer;
    public final View clickView;
    public final ConstraintLayout root;

    /**
     * Aliases are assigned after their source fields, so each alias holds exactly the object its
     * source received. body is typed View here but stored as Object.
     */
    public ListBinding(ConstraintLayout rootView, View body, TextView description1, View popup2, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.body = body;
        this.description1 = description1;
        this.popup2 = popup2;
        this.list = this.body;
        this.list2 = this.body;
        this.image = this.body;
        this.empty = this.description1;
        this.text = this.description1;
        this.footer = this.popup2;
        this.clickView = this.popup2;
        this.root = this.rootView;
    }

    /**
     * Same mapping as the first constructor, but popup2 comes before description1 in the argument
     * list, so positional callers must follow this order. Here body accepts any Object rather than
     * a View.
     */
    public ListBinding(ConstraintLayout rootView, Object body, View popup2, TextView description1, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.body = body;
        this.popup2 = popup2;
        this.description1 = description1;
        this.list = this.body;
        this.list2 = this.body;
        this.image = this.body;
        this.empty = this.description1;
        this.text = this.description1;
        this.footer = this.popup2;
        this.clickView = this.popup2;
        this.root = this.rootView;
    }

    /**
     * Fixes kind at 4, which getRoot handles through its default branch. The RecyclerView becomes
     * body, and so also list, list2 and image.
     */
    public ListBinding(ConstraintLayout rootView, TextView description1, TextView popup2, RecyclerView body) {
        this.kind = 4;
        this.rootView = rootView;
        this.description1 = description1;
        this.popup2 = popup2;
        this.body = body;
        this.list = this.body;
        this.list2 = this.body;
        this.image = this.body;
        this.empty = this.description1;
        this.text = this.description1;
        this.footer = this.popup2;
        this.clickView = this.popup2;
        this.root = this.rootView;
    }

    /**
     * Every branch returns the same rootView, so kind has no effect on the result.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            default:
                return rootView;
        }
    }
}
