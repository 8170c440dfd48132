/*
 * Lets an ItemDialog travel through an Android Parcel by wrapping it. write records each instance
 * once per IdentityCollection: a repeat gets only its identity number, a first visit gets a new
 * number followed by id, icon, text and selected. read mirrors this, returning the already built
 * instance for a known number and otherwise reading the four fields in the same order to call the
 * ItemDialog constructor.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItemDialog$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog>
{

  private br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog itemDialog$$6;

  /**
   * Android rebuilds the wrapper through CREATOR, with a fresh IdentityCollection for each parcel
   * read.
   */
  public static final Parcelable.Creator<br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable> CREATOR = new Parcelable.Creator<br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable>()
  {


    public br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable createFromParcel(Parcel parcel$$12)
    {

      return new br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable(br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable.read(parcel$$12, new IdentityCollection()));
    }


    public br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable[] newArray(int size)
    {

      return new br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog$$Parcelable[size];
    }

  }
  ;

  public ItemDialog$$Parcelable(br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog itemDialog$$7)
  {

    itemDialog$$6 = itemDialog$$7;
  }


  @Override
  public void writeToParcel(Parcel parcel$$13, int flags)
  {

    write(itemDialog$$6, parcel$$13, flags, new IdentityCollection());
  }


  public static void write(br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog itemDialog$$8, Parcel parcel$$14, int flags$$6, IdentityCollection identityMap$$7)
  {

    int identity$$7 = identityMap$$7 .getKey(itemDialog$$8);
    // getKey gives -1 for an instance not yet seen in this map; writing the same item twice with
    // one map writes its fields once and only its number the second time.
    if (identity$$7 != (-1))
    {
      parcel$$14 .writeInt(identity$$7);
    } else
    {
      parcel$$14 .writeInt(identityMap$$7 .put(itemDialog$$8));
      parcel$$14 .writeString(itemDialog$$8 .id);
      parcel$$14 .writeInt(itemDialog$$8 .icon);
      parcel$$14 .writeString(itemDialog$$8 .text);
      // The boolean is stored as an int, 1 for true and 0 for false.
      parcel$$14 .writeInt(itemDialog$$8 .selected ? 1 : 0);
    }
  }


  @Override
  public br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog getParcel()
  {

    return itemDialog$$6;
  }


  public static br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog read(Parcel parcel$$15, IdentityCollection identityMap$$8)
  {

    int identity$$8 = parcel$$15 .readInt();
    if (identityMap$$8 .containsKey(identity$$8))
    {
      // A reserved number means that instance is still being built, which would be a reference
      // cycle, so reading stops with an exception.
      if (identityMap$$8 .isReserved(identity$$8))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return ((br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog) identityMap$$8 .get(identity$$8));
    }
    // The number is reserved before the fields are read, so a nested reference back to it can be
    // detected.
    int key$$7 = identityMap$$8 .reserve();
    // Java evaluates arguments left to right, which keeps the reads in the order write used: id,
    // icon, text, selected.
    br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog itemDialog$$9 = new br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog(parcel$$15 .readString(), parcel$$15 .readInt(), parcel$$15 .readString(), parcel$$15 .readInt() == 1);
    identityMap$$8 .put(key$$7, itemDialog$$9);
    identityMap$$8 .put(identity$$8, itemDialog$$9);
    return itemDialog$$9;
  }


  @Override
  public int describeContents()
  {

    return 0;
  }

}
