/*
 * Wraps a FuncionalidadeItem so it can travel in an Android Parcel, writing and reading its fields
 * in one fixed order with Parceler's IdentityCollection. write first emits an identity key, and on
 * an instance's first appearance it follows with id, nome, the image resource, five booleans as
 * 0/1 ints and the activity class as a Serializable. CREATOR calls read, which consumes the same
 * sequence and rebuilds the item through its private constructor. Any change to the field order in
 * write must be mirrored in read, or every later value is read from the wrong slot.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FuncionalidadeItem$$Parcelable
    implements Parcelable, ParcelWrapper<FuncionalidadeItem>
  {

    private FuncionalidadeItem funcionalidadeItem$$0;

    public FuncionalidadeItem$$Parcelable(FuncionalidadeItem paramFuncionalidadeItem$$0) {
      funcionalidadeItem$$0 = paramFuncionalidadeItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      write(funcionalidadeItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FuncionalidadeItem funcionalidadeItem$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityCollection$$0) {
      // getKey returns -1 for an instance not yet written in this pass; a known instance is
      // written only as its key, so repeated references cost one int.
      int identity$$0 = identityCollection$$0.getKey(funcionalidadeItem$$2);
      if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
      } else {
        // The newly assigned key goes out before the fields so read can register the rebuilt
        // object under the same key.
        parcel$$1.writeInt(identityCollection$$0.put(funcionalidadeItem$$2));
      parcel$$1.writeInt(funcionalidadeItem$$2.getId());
      parcel$$1.writeString(funcionalidadeItem$$2.getNome());
      parcel$$1.writeInt(funcionalidadeItem$$2.getImageDrawableRes());
      // Booleans are written as 1 or 0; read treats only exactly 1 as true.
      parcel$$1.writeInt(funcionalidadeItem$$2.isNovaFuncionalidade()?1:0);
      parcel$$1.writeInt(funcionalidadeItem$$2.isEmBreve()?1:0);
      parcel$$1.writeInt(funcionalidadeItem$$2.isTemPermissaoAcesso()?1:0);
      parcel$$1.writeInt(funcionalidadeItem$$2.isMostrarMesmoSemPermissao()?1:0);
      parcel$$1.writeInt(funcionalidadeItem$$2.isMakeIconBlackAndWhite()?1:0);
      parcel$$1.writeSerializable(funcionalidadeItem$$2.getActivityFuncionalidade());
      }
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FuncionalidadeItem getParcel() {
      return funcionalidadeItem$$0;
    }

    public static final Parcelable.Creator<FuncionalidadeItem$$Parcelable> CREATOR = new Parcelable.Creator<FuncionalidadeItem$$Parcelable>() {
        @Override
        public FuncionalidadeItem$$Parcelable createFromParcel(Parcel parcel$$3) {
          // Each unparcel starts with a fresh IdentityCollection, so keys from one parcel never
          // resolve against another.
          return new FuncionalidadeItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
        @Override
        public FuncionalidadeItem$$Parcelable[] newArray(int size) {
          return new FuncionalidadeItem$$Parcelable[size];
        }
      };
    @SuppressWarnings("unchecked")
    public static FuncionalidadeItem read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
      int identity$$2 = parcel$$5.readInt();
      if (identityCollection$$2.containsKey(identity$$2)) {
        // A reserved key means this object is still being built further up the same read;
        // returning it would hand out a half-built object, so reading stops.
        if (identityCollection$$2.isReserved(identity$$2)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (FuncionalidadeItem) identityCollection$$2.get(identity$$2);
      } else {
        // The slot is reserved before the fields are read so that a back-reference met during
        // construction is detected as a loop.
        int key0$$ = identityCollection$$2.reserve();
        int id$$1 = parcel$$5.readInt();
        String nome$$0 = parcel$$5.readString();
        int imageDrawableRes$$0 = parcel$$5.readInt();
        boolean novaFuncionalidade$$0 = parcel$$5.readInt()==1;
        boolean isEmBreve$$0 = parcel$$5.readInt()==1;
        boolean temPermissaoAcesso$$0 = parcel$$5.readInt()==1;
        boolean mostrarMesmoSemPermissao$$0 = parcel$$5.readInt()==1;
        boolean makeIconBlackAndWhite$$0 = parcel$$5.readInt()==1;
        Class activityFuncionalidade$$0 = (Class) parcel$$5.readSerializable();
        // The constructor is private, so InjectionUtil invokes it by reflection; the type array
        // must match its parameter list exactly, and its validation runs again on every read.
        FuncionalidadeItem funcionalidadeItem$$1 = InjectionUtil.callConstructor(FuncionalidadeItem.class, new Class[] {int.class, String.class, int.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, Class.class}, new Object[] {id$$1, nome$$0, imageDrawableRes$$0, novaFuncionalidade$$0, isEmBreve$$0, temPermissaoAcesso$$0, mostrarMesmoSemPermissao$$0, makeIconBlackAndWhite$$0, activityFuncionalidade$$0});
        // The object is stored under both the reserved key and the key read from the parcel, so
        // later references to it resolve to this same instance.
        identityCollection$$2.put(key0$$, funcionalidadeItem$$1);
        identityCollection$$2.put(identity$$2, funcionalidadeItem$$1);
        return funcionalidadeItem$$1;
      }
    }
  }
