/*
 * Holds a root ViewGroup, a content object and a detail object, with a kind number that tells
 * getRoot which class to cast the root to. The static factories find required children by resource
 * ID, and some bind nested layouts through bind, ListItemBinding.bind or
 * ProfileHeaderBinding.bind. Each factory fixes the kind that matches the root it casts. A missing
 * child ends in a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
    /**
     * Must agree with the root's class as listed in getRoot; a mismatch fails there, not at
     * construction.
     */
    public final int kind;
    public final ViewGroup root;
    /**
     * Typed Object because some kinds store views here and others store whole nested bindings,
     * such as kind 10.
     */
    public final Object content;
    public final Object detail;
    /** Names the callers read: header = content, footer = detail, rootView = root. */
    public final Object header;
    public final Object footer;
    public final ViewGroup rootView;

    /**
     * Takes kind from the caller; the aliases copy the three base fields after those are set.
     */
    public MainBinding(ViewGroup root, Object content, Object detail, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.detail = detail;
        this.header = this.content;
        this.footer = this.detail;
        this.rootView = this.root;
    }

    /**
     * The parameter order is detail before content. getRoot() casts root to FrameLayout only for kind 6.
     */
    public MainBinding(FrameLayout root, ImageView detail, TextView content, int kind) {
        // kind comes from the caller. inflate passes 5, and its CardView root, a FrameLayout
        // subclass, fits this parameter.
        this.kind = kind;
        this.root = root;
        this.detail = detail;
        this.content = content;
        this.header = this.content;
        this.footer = this.detail;
        this.rootView = this.root;
    }

    /**
     * Fixes kind 2, so getRoot casts to ConstraintLayout like this root parameter. The nested
     * FormBinding becomes detail and footer.
     */
    public MainBinding(ConstraintLayout root, RecyclerView list, SwipeRefreshLayout content, FormBinding detail) {
        this.kind = 2;
        this.root = root;
        this.content = content;
        this.detail = detail;
        this.header = this.content;
        this.footer = this.detail;
        this.rootView = this.root;
    }

    /**
     * root is declared as ViewGroup, so a root of the wrong type passes construction and only
     * throws ClassCastException here. Kinds 5 and 7 expect a CardView and 6 a FrameLayout; all
     * others, including unknown values, expect a ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (CardView) root;
            case 6:
                return (FrameLayout) root;
            case 7:
                return (CardView) root;
            case 8:
                return (ConstraintLayout) root;
            case 9:
                return (ConstraintLayout) root;
            case 10:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Each step sets id before its lookup and the chain halts at the first null, so the exception
     * names the first absent child of the six, in this order. All six must exist, while the result
     * holds content and detail with kind 0.
     */
    public static MainBinding bind(View view) {
        int id = 2131362017;
        TextView content = ViewBindings.findChildViewById(view, 2131362017);
        if (content != null) {
            id = 2131362018;
            ImageView leadingIcon = ViewBindings.findChildViewById(view, 2131362018);
            if (leadingIcon != null) {
                id = 2131362019;
                TextView leadingLabel = ViewBindings.findChildViewById(view, 2131362019);
                if (leadingLabel != null) {
                    id = 2131362023;
                    ImageView trailingIcon = ViewBindings.findChildViewById(view, 2131362023);
                    if (trailingIcon != null) {
                        id = 2131362024;
                        TextView trailingLabel = ViewBindings.findChildViewById(view, 2131362024);
                        if (trailingLabel != null) {
                            id = 2131362025;
                            TextView detail = ViewBindings.findChildViewById(view, 2131362025);
                            if (detail != null) {
                                return new MainBinding((ConstraintLayout) view, content, detail, 0);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * The content child is bound with bind before the detail child is looked up, so a broken
     * content layout throws with its own inner ID first. id switches to the detail ID only once
     * content is found. The result has kind 10 and nests two bindings.
     */
    public static MainBinding bindContainer(View view) {
        int id = 2131362779;
        View contentView = ViewBindings.findChildViewById(view, 2131362779);
        if (contentView != null) {
            MainBinding content = bind(contentView);
            View detailView = ViewBindings.findChildViewById(view, 2131362780);
            if (detailView != null) {
                ListItemBinding detail = ListItemBinding.bind(detailView);
                return new MainBinding((ConstraintLayout) view, content, detail, 10);
            }
            id = 2131362780;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates without attaching to parent, so LayoutInflater uses parent only for layout
     * parameters. Through the second constructor, icon goes to detail and label to content, and
     * kind 5 matches the CardView cast of the root.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558602, parent, false);
        int id = 2131362148;
        ImageView icon = ViewBindings.findChildViewById(view, 2131362148);
        if (icon != null) {
            id = 2131362149;
            TextView label = ViewBindings.findChildViewById(view, 2131362149);
            if (label != null) {
                id = 2131362350;
                ConstraintLayout body = ViewBindings.findChildViewById(view, 2131362350);
                if (body != null) {
                    return new MainBinding((CardView) view, icon, label, 5);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * A comment row (layout item_comment, not attached to parent): the body (bind) under R.id.body
     * as content, the author header (ProfileHeaderBinding) under R.id.header as detail. Kind 8.
     */
    public static MainBinding inflateComment(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(ixrerio.app.ixrerio.R.layout.item_comment, parent, false);
        View body = ViewBindings.findChildViewById(view, ixrerio.app.ixrerio.R.id.body);
        View header = ViewBindings.findChildViewById(view, ixrerio.app.ixrerio.R.id.header);
        // Both lookups run before this check; when both are missing, the message names the body's
        // ID.
        if (body == null || header == null) {
            int id = body == null ? ixrerio.app.ixrerio.R.id.body : ixrerio.app.ixrerio.R.id.header;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The body is bound before the header, so errors from the body's own children surface
        // first.
        return new MainBinding((ConstraintLayout) view, bind(body), ProfileHeaderBinding.bind(header), 8);
    }
}
