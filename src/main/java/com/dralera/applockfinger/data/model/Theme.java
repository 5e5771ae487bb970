/*
 * Data holder for one theme's id and its enabled, dark and selected flags, made Parcelable so it
 * can travel in Intents and Bundles. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.dralera.applockfinger.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Theme implements Parcelable
{
    public int themeId;
    public boolean enabled;
    public boolean dark;
    public boolean selected;

    public Theme(int position, int themeId, boolean enabled, boolean dark, boolean selected)
    {
        this.themeId = themeId;
        this.enabled = enabled;
        this.dark = dark;
        this.selected = selected;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: the int id, then three bytes,
     * where any non-zero byte means true.
     */
    public Theme(Parcel in) {
        themeId = in.readInt();
        enabled = in.readByte() != 0;
        dark = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to recreate Theme objects and arrays from a
     * parcel.
     */
    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    public int getThemeId() {
        return themeId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDark() {
        return dark;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(themeId);
        // Each boolean goes out as one byte, 1 for true and 0 for false, which matches the != 0
        // checks on read.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (dark ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
