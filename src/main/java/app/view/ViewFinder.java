package app.view;

/** Another name of A8.b_2, the one findChildViewById adapter. */
public class ViewFinder extends A8.b_2 {
}
