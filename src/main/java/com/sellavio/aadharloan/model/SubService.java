package com.sellavio.aadharloan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One "SubService" node. Top-level ones are of type Parent and carry their digital service's id;
 * the others name their parent by parentId. It travels in intents, alone and in lists.
 */
public class SubService implements Parcelable {
    int id;
    String name;
    String description;
    String url;
    int parentId;
    boolean haveChild;
    int digitalServiceId;
    String type;

    /**
     * For the database's mapping, which fills the fields.
     */
    public SubService() {
    }

    protected SubService(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        url = in.readString();
        parentId = in.readInt();
        haveChild = in.readByte() != 0;
        digitalServiceId = in.readInt();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeInt(parentId);
        dest.writeByte((byte) (haveChild ? 1 : 0));
        dest.writeInt(digitalServiceId);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubService> CREATOR = new Creator<SubService>() {
        @Override
        public SubService createFromParcel(Parcel in) {
            return new SubService(in);
        }

        @Override
        public SubService[] newArray(int size) {
            return new SubService[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHaveChild() {
        return haveChild;
    }

    public String getType() {
        return type;
    }
}
