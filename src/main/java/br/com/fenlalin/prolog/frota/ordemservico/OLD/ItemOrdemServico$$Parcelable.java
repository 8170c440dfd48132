/*
 * Turns an ItemOrdemServico into Parcel data and back for Android's Parcelable machinery. The
 * wrapper holds one instance, and writeToParcel and the CREATOR each start a fresh
 * IdentityCollection before handing off to the static write and read. The
 * PerguntaRespostaChecklist wrapper is called with that same collection, so nested objects keep
 * their identity. Both sides must handle the fields in the same order: the identity int, then the
 * pergunta, then dataApontamento.
 */
package br.com.fenlalin.prolog.frota.ordemservico.OLD;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.fenlalin.prolog.frota.checklist._model.PerguntaRespostaChecklist$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of {@link ItemOrdemServico} (written as the Parceler annotation processor would generate
 * it): fields are written and read in the same order, with an identity key first so a repeated
 * instance is written once.
 */
public class ItemOrdemServico$$Parcelable implements Parcelable, ParcelWrapper<ItemOrdemServico> {

  private ItemOrdemServico itemOrdemServico$$0;

  public static final Parcelable.Creator<ItemOrdemServico$$Parcelable> CREATOR = new Parcelable.Creator<ItemOrdemServico$$Parcelable>() {
    @Override
    public ItemOrdemServico$$Parcelable createFromParcel(Parcel parcel) {
      return new ItemOrdemServico$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ItemOrdemServico$$Parcelable[] newArray(int size) {
      return new ItemOrdemServico$$Parcelable[size];
    }
  };

  public ItemOrdemServico$$Parcelable(ItemOrdemServico itemOrdemServico) {
    itemOrdemServico$$0 = itemOrdemServico;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(itemOrdemServico$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ItemOrdemServico itemOrdemServico, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written. Any other value means the instance was
    // already written into this parcel, so only its key goes out and the reader returns the
    // earlier object.
    int identity = identityMap.getKey(itemOrdemServico);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(itemOrdemServico));
      // The nested question goes through its own wrapper with the same identity map, so a question
      // shared by two items is written in full only once.
      PerguntaRespostaChecklist$$Parcelable.write(itemOrdemServico.pergunta, parcel, flags, identityMap);
      parcel.writeSerializable(itemOrdemServico.dataApontamento);
    }
  }

  @Override
  public ItemOrdemServico getParcel() {
    return itemOrdemServico$$0;
  }

  /**
   * Reads what write produced. A key already in the map returns the object built for it; otherwise
   * a new item is built and its fields are read in write's order.
   */
  public static ItemOrdemServico read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ItemOrdemServico) identityMap.get(identity);
    }
    // The item is created and stored under a reserved slot before its nested question is read, so
    // a reference back to it found during that read hits the reserved check above.
    int reservation = identityMap.reserve();
    ItemOrdemServico itemOrdemServico = new ItemOrdemServico();
    identityMap.put(reservation, itemOrdemServico);
    itemOrdemServico.pergunta = PerguntaRespostaChecklist$$Parcelable.read(parcel, identityMap);
    itemOrdemServico.dataApontamento = (Date) parcel.readSerializable();
    // Only after all fields are read is the item stored under the key from the parcel, so a later
    // occurrence of that key returns this finished object.
    identityMap.put(identity, itemOrdemServico);
    return itemOrdemServico;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }
}
