/*
 * Lets a FarolVeiculoDia travel through an Android Parcel, writing its vehicle, its critical item
 * list and its two checklists. Each field is passed to the wrapper for its own type. The
 * IdentityCollection that a caller such as FarolChecklist$$Parcelable passes in keeps one key
 * space for the whole graph. This means a vehicle or checklist shared by several entries is
 * written once and read back as a single instance. The field order in write and read must stay
 * identical, or every later value is read from the wrong position.
 */
package br.com.fenlalin.prolog.frota.checklist.farol._model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo$$Parcelable;
import br.com.fenlalin.prolog.frota.checklist._model.Checklist$$Parcelable;
import br.com.fenlalin.prolog.frota.ordemservico.OLD.ItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico.OLD.ItemOrdemServico$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FarolVeiculoDia$$Parcelable implements Parcelable, ParcelWrapper<FarolVeiculoDia> {

  private FarolVeiculoDia farolVeiculoDia$$0;

  public static final Parcelable.Creator<FarolVeiculoDia$$Parcelable> CREATOR = new Parcelable.Creator<FarolVeiculoDia$$Parcelable>() {
    @Override
    public FarolVeiculoDia$$Parcelable createFromParcel(Parcel parcel$$26) {
      return new FarolVeiculoDia$$Parcelable(read(parcel$$26, new IdentityCollection()));
    }

    @Override
    public FarolVeiculoDia$$Parcelable[] newArray(int size) {
      return new FarolVeiculoDia$$Parcelable[size];
    }
  };

  public FarolVeiculoDia$$Parcelable(FarolVeiculoDia farolVeiculoDia$$1) {
    farolVeiculoDia$$0 = farolVeiculoDia$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$27, int flags) {
    write(farolVeiculoDia$$0, parcel$$27, flags, new IdentityCollection());
  }

  public static void write(FarolVeiculoDia farolVeiculoDia$$2, Parcel parcel$$28, int flags, IdentityCollection identityMap$$1) {
    // A result other than -1 means this entry was already written earlier in the same parcel, so
    // only its key is repeated.
    int identity$$1 = identityMap$$1.getKey(farolVeiculoDia$$2);
    if (identity$$1 != -1) {
      parcel$$28.writeInt(identity$$1);
    } else {
      parcel$$28.writeInt(identityMap$$1.put(farolVeiculoDia$$2));
      // The vehicle goes first, matching the read at the top of read. Moving either call would
      // shift all fields that follow.
      Veiculo$$Parcelable.write(farolVeiculoDia$$2.veiculo, parcel$$28, flags, identityMap$$1);
      // Length -1 stands for a null list and 0 for an empty one, so read can tell them apart.
      if (farolVeiculoDia$$2.itensCriticoEmAberto == null) {
        parcel$$28.writeInt(-1);
      } else {
        parcel$$28.writeInt(farolVeiculoDia$$2.itensCriticoEmAberto.size());
        for (ItemOrdemServico itemOrdemServico$$0 : farolVeiculoDia$$2.itensCriticoEmAberto) {
          ItemOrdemServico$$Parcelable.write(itemOrdemServico$$0, parcel$$28, flags, identityMap$$1);
        }
      }
      // Departure is written before return, and read assigns them in that same order. Swapping one
      // side would swap the two checklists.
      Checklist$$Parcelable.write(farolVeiculoDia$$2.checklistSaidaDia, parcel$$28, flags, identityMap$$1);
      Checklist$$Parcelable.write(farolVeiculoDia$$2.checklistRetornoDia, parcel$$28, flags, identityMap$$1);
    }
  }

  @Override
  public FarolVeiculoDia getParcel() {
    return farolVeiculoDia$$0;
  }

  public static FarolVeiculoDia read(Parcel parcel$$29, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$29.readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FarolVeiculoDia) identityMap$$2.get(identity$$2);
    }
    // The empty instance is put under a reserved key before any nested read, so back-references
    // inside the vehicle, items or checklists resolve to it.
    int key$$5 = identityMap$$2.reserve();
    FarolVeiculoDia farolVeiculoDia$$3 = new FarolVeiculoDia();
    identityMap$$2.put(key$$5, farolVeiculoDia$$3);
    farolVeiculoDia$$3.veiculo = Veiculo$$Parcelable.read(parcel$$29, identityMap$$2);
    int length$$2 = parcel$$29.readInt();
    // When length is -1 the list is null and the loop is skipped. When length is 2, two items are
    // read and appended.
    ArrayList<ItemOrdemServico> list$$1 = length$$2 < 0 ? null : new ArrayList<ItemOrdemServico>(length$$2);
    for (int i$$5 = 0; i$$5 < length$$2; i$$5++) {
      list$$1.add(ItemOrdemServico$$Parcelable.read(parcel$$29, identityMap$$2));
    }
    farolVeiculoDia$$3.itensCriticoEmAberto = list$$1;
    farolVeiculoDia$$3.checklistSaidaDia = Checklist$$Parcelable.read(parcel$$29, identityMap$$2);
    farolVeiculoDia$$3.checklistRetornoDia = Checklist$$Parcelable.read(parcel$$29, identityMap$$2);
    // Only after every field is set is the instance stored under the identity read from the
    // parcel.
    identityMap$$2.put(identity$$2, farolVeiculoDia$$3);
    return farolVeiculoDia$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
