/*
 * Menu item that keeps its title, icon, shortcuts, tooltip, intent and state in plain fields.
 * State bits live in flags: 1 checkable, 2 checked, 8 hidden, 16 enabled. Icon changes go through
 * applyIconTint, so a stored tint list or mode is applied whenever the icon or the tint changes.
 * The item always reports id 16908332 and group and order 0, has no submenu or action view, and
 * getActionProvider and the action provider, action view and expand listener setters throw
 * UnsupportedOperationException.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import app.compat.ExtendedMenuItem;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

public final class MenuItemImpl implements ExtendedMenuItem {

    /**
     * Normalized meta state for the alphabetic shortcut; it stays 0 until a setter that takes
     * modifiers runs.
     */
    public int alphabeticModifiers;

    public char alphabeticShortcut;

    public Context context;

    public CharSequence contentDescription;

    /**
     * Starting at 0, a new item is visible but disabled, unchecked and not checkable.
     */
    public int flags;

    /**
     * Set once a tint list is given, even a null one, so applyIconTint applies it from then on;
     * hasIconTintMode does the same for the mode.
     */
    public boolean hasIconTint;

    public boolean hasIconTintMode;

    public Drawable icon;

    public ColorStateList iconTintList = null;

    public PorterDuff.Mode iconTintMode = null;

    public Intent intent;

    public int numericModifiers;

    public char numericShortcut;

    public CharSequence title;

    public CharSequence titleCondensed;

    public CharSequence tooltipText;

    @Override
    public final androidx.core.view.ActionProvider getMenuActionProvider() {
        // No action provider is supported: the compat getter reports none while the compat setter
        // throws.
        return null;
    }

    @Override
    public final ExtendedMenuItem setMenuActionProvider(androidx.core.view.ActionProvider provider) {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing while no tint list or mode has been set or there is no icon. mutate() gives the
     * icon its own state, so tinting does not spread to other users of the same drawable resource,
     * and the mutated drawable replaces the stored icon.
     */
    public final void applyIconTint() {
        Drawable drawable = this.icon;
        if ((this.hasIconTint || this.hasIconTintMode)&&drawable!=null) {
            this.icon = drawable;
            drawable = drawable.mutate();
            this.icon = drawable;
            if (this.hasIconTint) {
                DrawableCompat.setTintList(drawable, this.iconTintList);
            }
            if (this.hasIconTintMode) {
                // this.icon already holds the mutated drawable from the step above, so both tint
                // calls act on the same object.
                DrawableCompat.setTintMode(this.icon, this.iconTintMode);
            }
        }
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final int getAlphabeticModifiers() {
        return this.alphabeticModifiers ;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final int getGroupId() {
        return 0 ;
    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }

    @Override
    public final ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final int getItemId() {
        // Fixed id shared by every instance, independent of any state set on the item.
        return 16908332 ;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final int getNumericModifiers() {
        return this.numericModifiers ;
    }

    @Override
    public final char getNumericShortcut() {
        return this.numericShortcut ;
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title ;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        CharSequence titleCond = this.titleCondensed;
        // Falls back to the full title when no condensed title has been set.
        return titleCond == null ? this.title : titleCond ;
    }

    @Override
    public final CharSequence getTooltipText() {
        return this.tooltipText ;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return (this.flags & 1) != 0 ;
    }

    @Override
    public final boolean isChecked() {
        return (this.flags & 2) != 0 ;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 16) != 0 ;
    }

    @Override
    public final boolean isVisible() {
        // Visibility is stored inverted: bit 8 marks the item hidden, so a cleared bit means
        // visible.
        return (this.flags & 8) == 0 ;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider provider) {
         throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        // Alphabetic shortcuts are kept lower case, e.g. 'S' is stored as 's'; numeric shortcuts
        // are stored as given.
        this.alphabeticShortcut = Character.toLowerCase(alphaChar) ;
        return this ;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        // The mask -2 clears bit 1, which is set again only when checkable is true, e.g. flags 19
        // (checkable, checked, enabled) with false gives 18; the other bits are untouched.
        this.flags = (checkable?1:0) | this.flags & -2;
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        // The mask -3 clears bit 2 before it is set from checked, e.g. flags 17 with true gives
        // 19.
        this.flags = (checked?2:0) | this.flags & -3;
        return this;
    }

    @Override
    public final ExtendedMenuItem setContentDescriptionCompat(CharSequence description) {
        this.contentDescription = description;
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        // The mask -17 clears bit 16 before it is set from enabled, e.g. flags 16 with false gives
        // 0.
        this.flags = (enabled?16:0)|this.flags&-17;
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        this.icon = drawable;
        this.applyIconTint();
        return this ;
    }

    @Override
    public final MenuItem setIconTintList(ColorStateList tintList) {
        this.iconTintList = tintList ;
        // Marking the tint as set means it reaches the current icon now and any icon set later.
        this.hasIconTint = true ;
        this.applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.iconTintMode = mode ;
        this.hasIconTintMode = true ;
        this.applyIconTint();
        return this ;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this ;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        this.numericShortcut = numericChar ;
        return this ;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar ;
        this.alphabeticShortcut = Character.toLowerCase(alphaChar) ;
        return this ;
    }

    @Override
    public final void setShowAsAction(int actionEnum) {}

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return this ;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.title = title ;
        return this ;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence titleCondensed) {
        this.titleCondensed = titleCondensed ;
        return this;
    }

    @Override
    public final ExtendedMenuItem setTooltipTextCompat(CharSequence tooltip) {
        this.tooltipText = tooltip;
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        // The mask -9 clears bit 8 and hiding sets it again, e.g. flags 16 with false gives 24,
        // which isVisible then reads as hidden.
        this.flags = this.flags&-9 |(visible?0:8) ;
        return this ;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar , int modifiers) {
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        // normalizeMetaState adds the general modifier bit whenever a left or right side bit is
        // set, so the stored value matches what a key event would report.
        this.alphabeticModifiers=KeyEvent.normalizeMetaState(modifiers);
        return this ;
    }

    @Override
    public final MenuItem setContentDescription(CharSequence description) {
        this.contentDescription=description;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar , int modifiers) {
        this.numericShortcut = numericChar ;
        this.numericModifiers=KeyEvent.normalizeMetaState(modifiers);
        return this ;
    }

    @Override
    public final MenuItem setTitle(int resId) {
        // Resolves the string through the stored context, so context must be set before this or
        // setIcon(int) is called.
        this.title = this.context.getResources().getString(resId) ;
        return this ;
    }

    @Override
    public final MenuItem setTooltipText(CharSequence tooltip) {
        this.tooltipText = tooltip ;
        return this ;
    }

    @Override
    public final MenuItem setIcon(int resId){
        Context context = this.context ;
        // The tint step follows the load, so a tint set earlier also reaches the new icon.
        this.icon=ContextCompat.getDrawable(context,resId);
        this.applyIconTint();
        return this ;
    }

    @Override
    public final MenuItem setShortcut(char numericChar ,char alphaChar ,int numericMods ,int alphaMods) {
        this.numericShortcut = numericChar;
        this.numericModifiers=KeyEvent.normalizeMetaState(numericMods);
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.alphabeticModifiers=KeyEvent.normalizeMetaState(alphaMods);
        return this ;
    }
}
