/*
 * Binds an already inflated genre screen view to a FragmentGenreBinding by looking up each
 * required child by id. The single shared instance BINDING is a Kotlin function reference of arity
 * 1, so callers invoke it with the root View and get the binding back. Lookups run in a fixed
 * order and stop at the first missing child, whose resource name is reported in a
 * NullPointerException.
 */
package app.genre;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentGenreBinding;
import app.binding.ShimmerBinding;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class GenreBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches invoke's single View argument; the owner class, name and signature string
     * describe the referenced bind method.
     */
    public static final GenreBindingFunction BINDING = new GenreBindingFunction(1, FragmentGenreBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentGenreBinding;", 0);

    @Override
    public final Object invoke(Object paramObject) {
        View view = (View)paramObject ;
        // Rejects a null root up front; the root is cast to ConstraintLayout only after every
        // child has been found, so a root of another type fails with ClassCastException at that
        // last step.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id of the first required view that is missing
        int missingId;
        ImageView image = (ImageView)ViewBindings.findChildViewById(view,2131361928);
        if(image != null){
            View shimmer = ViewBindings.findChildViewById(view,2131361951);
            if(shimmer != null){
                // The shimmer child is not kept as a raw View but wrapped in its own
                // ShimmerBinding, which the fragment binding then holds.
                ShimmerBinding shimmBinder = ShimmerBinding.bind(shimmer);
                TextView title = (TextView)ViewBindings.findChildViewById(view,2131362242);
                if(title != null){
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view,2131362706);
                    if(recyclerView != null){
                        TextView startGenre = (TextView)ViewBindings.findChildViewById(view,2131362709);
                        if(startGenre != null){
                            LinearLayout sortButton = (LinearLayout)ViewBindings.findChildViewById(view,2131362710);
                            if(sortButton != null){
                                TextView sortText = (TextView)ViewBindings.findChildViewById(view,2131362711);
                                if(sortText != null){
                                    return new FragmentGenreBinding((ConstraintLayout)view,image,shimmBinder,title,recyclerView,startGenre,sortButton,sortText);
                                }else{
                                    missingId = 2131362711;
                                }
                            }else{
                                missingId=2131362710;
                            }
                        }else{
                            missingId=2131362709;
                        }
                    }else{
                        missingId=2131362706;
                    }
                }else{
                    missingId=2131362242;
                }
            }else{
                missingId=2131361951;
            }
        }else{
            missingId=2131361928;
        }
        // The id left in missingId is the first lookup that failed; for example, if the title
        // lookup returns null, the message ends with the title's full resource name in
        // package:type/entry form, taken from the view's Resources.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    public GenreBindingFunction(int arity,Class owner, String name, String signature, int flags){
        super(arity,owner,name,signature,flags);
    }
}
