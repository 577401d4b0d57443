/*
 * Wraps a Car as an Android Parcelable, writing and reading its fields directly in one fixed
 * order, so read must consume values in exactly the sequence write produces. An IdentityCollection
 * records which Car objects were already written or read, so a repeated object travels as a key
 * and comes back as the same instance. CREATOR rebuilds a wrapper from a parcel with a new
 * IdentityCollection for each top-level read.
 */
package com.brisatra.direxiona_instructor.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Car$$Parcelable
    implements Parcelable, ParcelWrapper<Car> {
  private Car car$$0;

  public Car$$Parcelable(Car car$$2) {
    car$$0 = car$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(car$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Car car$$1, Parcel parcel$$0, int flags, IdentityCollection identitySet$$0) {
    // getKey gives -1 for an object not yet written; any other value is the key it got earlier.
    int identity$$0 = identitySet$$0.getKey(car$$1);
    if (identity$$0 != -1) {
      // Already written, so only its key goes out, and read returns the earlier instance for that
      // key.
      parcel$$0.writeInt(identity$$0);
    } else {
      // Registers the object and writes its new key ahead of the fields, because read takes the
      // key first.
      parcel$$0.writeInt(identitySet$$0.put(car$$1));
    parcel$$0.writeString(car$$1.firstCarImage);
    parcel$$0.writeString(car$$1.color);
    // The count doubles as a null marker: two images write 2 followed by both strings, while a
    // null list writes only -1.
    if (car$$1.car_images == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(car$$1.car_images.size());
      for (String item$$0 : car$$1.car_images) {
              parcel$$0.writeString(item$$0);
      }
    }
    parcel$$0.writeString(car$$1.model_year);
    parcel$$0.writeString(car$$1.ownership_document_image);
    parcel$$0.writeInt(car$$1.transmission_type);
    parcel$$0.writeString(car$$1.car_type);
    parcel$$0.writeString(car$$1.car_license_back);
    // Booleans go out as 1 or 0, and read maps only 1 back to true.
    parcel$$0.writeInt(car$$1.car_availability ? 1 : 0);
    parcel$$0.writeString(car$$1.model);
    parcel$$0.writeString(car$$1.car_license_front);
    parcel$$0.writeInt(car$$1.id);
    parcel$$0.writeString(car$$1.plate_number);
    parcel$$0.writeInt(car$$1.car_approved ? 1 : 0);
    parcel$$0.writeString(car$$1.thirdCarImage);
    parcel$$0.writeString(car$$1.secondCarImage);
  }
  }

  @Override
  public Car getParcel() {
    return car$$0;
  }

  public static final Parcelable.Creator<Car$$Parcelable> CREATOR = new Creator<Car$$Parcelable>() {
    @Override
    public Car$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Car$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Car$$Parcelable[] newArray(int size) {
      return new Car$$Parcelable[size];
    }
  };

  public static Car read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already present means this Car was already met during this read.
    if (identitySet$$1.containsKey(identity$$1)) {
      // A key that is only reserved belongs to an object still being built, so read throws rather
      // than return an unfinished instance.
      if (identitySet$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Car) identitySet$$1.get(identity$$1);
    }
    // The new Car is stored under a reserved key before its fields are read.
    int key$$1 = identitySet$$1.reserve();
    Car car$$0;
    car$$0 = new Car();
    identitySet$$1.put(key$$1, car$$0);
    car$$0.firstCarImage = parcel$$2.readString();
    car$$0.color = parcel$$2.readString();
    {
      int n$$0 = parcel$$2.readInt();
      ArrayList<String> list$$0;
      // Any negative count restores null, matching the -1 that write uses for a null list.
      if (n$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<String>(n$$0);
        for (int i$$0 = 0; i$$0 < n$$0; i$$0++)  {
          String elem$$0;
          elem$$0 = parcel$$2.readString();
          list$$0 .add(elem$$0);
        }
      }
      car$$0.car_images = list$$0;
    }
    car$$0.model_year = parcel$$2.readString();
    car$$0.ownership_document_image = parcel$$2.readString();
    car$$0.transmission_type = parcel$$2.readInt();
    car$$0.car_type = parcel$$2.readString();
    car$$0.car_license_back = parcel$$2.readString();
    car$$0.car_availability = parcel$$2.readInt() == 1;
    car$$0.model = parcel$$2.readString();
    car$$0.car_license_front = parcel$$2.readString();
    car$$0.id = parcel$$2.readInt();
    car$$0.plate_number = parcel$$2.readString();
    car$$0.car_approved = parcel$$2.readInt() == 1;
    car$$0.thirdCarImage = parcel$$2.readString();
    car$$0.secondCarImage = parcel$$2.readString();
    // Also stores the Car under the key read from the parcel, so later references to that key in
    // the same parcel return this instance.
    identitySet$$1.put(identity$$1, car$$0);
    return car$$0;
  }
}
