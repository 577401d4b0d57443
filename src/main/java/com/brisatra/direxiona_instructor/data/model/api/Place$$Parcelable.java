package com.brisatra.direxiona_instructor.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Place (found by Parcels.wrap/unwrap through its name), in Car$$Parcelable's form.
 */
public class Place$$Parcelable implements Parcelable, ParcelWrapper<Place> {
  private Place place$$0;

  public Place$$Parcelable(Place place) {
    place$$0 = place;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(place$$0, parcel, new IdentityCollection());
  }

  public static void write(Place place, Parcel parcel, IdentityCollection identitySet) {
    int identity = identitySet.getKey(place);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identitySet.put(place));
    parcel.writeInt(place.id);
    parcel.writeString(place.title);
    parcel.writeString(place.country_phone_code);
    parcel.writeInt(place.selected ? 1 : 0);
  }

  @Override
  public Place getParcel() {
    return place$$0;
  }

  public static final Parcelable.Creator<Place$$Parcelable> CREATOR = new Creator<Place$$Parcelable>() {
    @Override
    public Place$$Parcelable createFromParcel(Parcel parcel) {
      return new Place$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Place$$Parcelable[] newArray(int size) {
      return new Place$$Parcelable[size];
    }
  };

  public static Place read(Parcel parcel, IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      return identitySet.get(identity);
    }
    Place place = new Place();
    identitySet.put(identitySet.reserve(), place);
    place.id = parcel.readInt();
    place.title = parcel.readString();
    place.country_phone_code = parcel.readString();
    place.selected = parcel.readInt() == 1;
    identitySet.put(identity, place);
    return place;
  }
}
