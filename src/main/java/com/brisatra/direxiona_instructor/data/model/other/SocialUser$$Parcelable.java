package com.brisatra.direxiona_instructor.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of SocialUser (found by Parcels.wrap/unwrap through its name), in Car$$Parcelable's form.
 */
public class SocialUser$$Parcelable implements Parcelable, ParcelWrapper<SocialUser> {
  private SocialUser socialUser$$0;

  public SocialUser$$Parcelable(SocialUser socialUser) {
    socialUser$$0 = socialUser;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(socialUser$$0, parcel, new IdentityCollection());
  }

  public static void write(SocialUser socialUser, Parcel parcel, IdentityCollection identitySet) {
    int identity = identitySet.getKey(socialUser);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identitySet.put(socialUser));
    parcel.writeInt(socialUser.type);
    parcel.writeString(socialUser.id);
    parcel.writeString(socialUser.name);
    parcel.writeString(socialUser.email);
    parcel.writeString(socialUser.image);
  }

  @Override
  public SocialUser getParcel() {
    return socialUser$$0;
  }

  public static final Parcelable.Creator<SocialUser$$Parcelable> CREATOR = new Creator<SocialUser$$Parcelable>() {
    @Override
    public SocialUser$$Parcelable createFromParcel(Parcel parcel) {
      return new SocialUser$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SocialUser$$Parcelable[] newArray(int size) {
      return new SocialUser$$Parcelable[size];
    }
  };

  public static SocialUser read(Parcel parcel, IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      return identitySet.get(identity);
    }
    SocialUser socialUser = new SocialUser();
    identitySet.put(identitySet.reserve(), socialUser);
    socialUser.type = parcel.readInt();
    socialUser.id = parcel.readString();
    socialUser.name = parcel.readString();
    socialUser.email = parcel.readString();
    socialUser.image = parcel.readString();
    identitySet.put(identity, socialUser);
    return socialUser;
  }
}
