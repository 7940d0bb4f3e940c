/*
 * Rebuilds nearby-messaging objects from a Parcel, each creator instance serving one of eleven
 * classes picked by the int given to its constructor. createFromParcel switches on that int. Each
 * branch gets an end offset from JsonUtils and loops while the read position is before it, reading
 * one header int per field. The header's low 16 bits select the field, and the whole header goes
 * to the matching JsonUtils reader. Ids with no match go to skipUnknownField. After the loop,
 * finishObjectHeader gets the end offset, and the values collected so far build the result.
 * newArray uses the same int to choose the array's element class.
 */
package nearby;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.internal.nearby.zziq;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.ClientAppContext;
import com.google.android.gms.nearby.messages.internal.Update;

import messages.MessageUpdateWrapper;
import messages.NearbyWrapperA;
import messages.NearbyWrapperI;
import messages.NearbyWrapperK;
import parcels.JsonUtils;

/**
 * Parcelable.Creator is implemented raw, so both methods return Object, and callers cast the
 * result to the class that type selects.
 */
public final class ParcelableCreator implements Parcelable.Creator
{

    /** Selects which parcelable class this creator builds. */
    public final int type;

    /**
     * The type cannot change after construction. Values 0 to 9 each map to one class, and any
     * other value, negatives included, builds a NearbyWrapperK.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Create a new instance of the Parcelable class, instantiating it from the given Parcel whose data had
     * previously been written by Parcelable#writeToParcel.
     *
     * @param parcel The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        // Each case decodes one complete object and returns it. The default branch also takes
        // every type above 9 or below 0, so no type value is rejected here.
        switch (this.type) {
            case 0:
                // The returned offset marks where this object's fields end. If the parcel holds no
                // fields, the loop never runs and every local keeps its initial value.
                int menuEnd = JsonUtils.validateObjectHeader(parcel);
                // These start at zero or null, and that is what MenuWrapper receives for any id
                // missing from the parcel.
                int menuNumber = 0;
                String menuText = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < menuEnd) {
                    // The header is kept whole because every JsonUtils reader takes it along with
                    // the parcel; only its cast is switched on.
                    final int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id. For example, a header
                    // of 0x00080001 gives id 1 and reads the string.
                    switch ((char)readInt) {
                        case 1:
                            menuText = JsonUtils.createString(readInt, parcel);
                            continue;
                        case 2:
                            firstBytes = JsonUtils.createByteArray(readInt, parcel);
                            continue;
                        case 3:
                            secondBytes = JsonUtils.createByteArray(readInt, parcel);
                            continue;
                        case 4:
                            thirdBytes = JsonUtils.createByteArray(readInt, parcel);
                            continue;
                        case 5:
                            menuNumber = JsonUtils.readInt(readInt, parcel);
                            continue;
                        default:
                            // Ids with no case here are not stored; they are handed to
                            // skipUnknownField together with their header.
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                // Called only after the loop has ended, with the same end offset that bounded it.
                JsonUtils.finishObjectHeader(menuEnd, parcel);
                // Argument order differs from id order: ids 2, 3, 1, 4 and 5 feed the five
                // parameters in turn, so the text from id 1 is third.
                return new MenuWrapper(firstBytes, secondBytes, menuText, thirdBytes, menuNumber);

            case 1:
                int settingsEnd = JsonUtils.validateObjectHeader(parcel);
                MessageVersion version = null;
                int[] intsK = null;
                ParcelUuid parcelUuid = null;
                byte[] bytesI = null;
                long longJ = 0;
                // Eight flags start true, so a parcel that omits ids 3, 4, 8, 9, 10, 17, 19 or 20
                // leaves those flags true on the result. The flags for ids 2, 5, 11 and 18 default
                // to false.
                boolean flagC = true;
                boolean flagM = false;
                boolean flagI = true;
                boolean flagB = false;
                int counterG = 0;
                int counterH = 0;
                boolean flagD = true;
                boolean flagE = false;
                boolean flagV = true;
                boolean flagF = false;
                boolean flagW = true;
                boolean flagN = true;
                boolean flagL = true;
                boolean flagO = true;
                while (parcel.dataPosition() < settingsEnd) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        case 1:
                            // A nested MessageVersion is decoded through its own CREATOR; version
                            // stays null when id 1 is absent.
                            version = (MessageVersion) JsonUtils.createParcelable(parcel, readInt, MessageVersion.CREATOR);
                            continue;
                        case 2:
                            flagB = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 3:
                            flagC = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 4:
                            flagD = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 5:
                            flagE = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 6:
                            parcelUuid = (ParcelUuid) JsonUtils.createParcelable(parcel, readInt, ParcelUuid.CREATOR);
                            continue;
                        // No case handles id 7, so a field with that id falls to the default
                        // branch like any other unmatched id.
                        case 8:
                            flagI = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 9:
                            flagV = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 10:
                            flagW = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 11:
                            flagF = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 12:
                            counterG = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 13:
                            counterH = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 14:
                            // Ids 14, 15 and 16 carry a byte array, a long and an int array; each
                            // keeps null or zero when absent.
                            bytesI = JsonUtils.createByteArray(readInt, parcel);
                            continue;
                        case 15:
                            longJ = JsonUtils.readLong(readInt, parcel);
                            continue;
                        case 16:
                            intsK = JsonUtils.createIntArray(readInt, parcel);
                            continue;
                        case 17:
                            flagL = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 18:
                            flagM = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 19:
                            flagN = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 20:
                            flagO = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(settingsEnd, parcel);
                // ScanSettings is filled field by field after the loop, so every value is copied,
                // including defaults for ids the parcel never carried.
                final ScanSettings scanSettings = new ScanSettings();
                scanSettings.version  = version;
                scanSettings.flagB     = flagB;
                scanSettings.flagC     = flagC;
                scanSettings.flagD     = flagD;
                scanSettings.flagE     = flagE;
                scanSettings.uuid      = parcelUuid;
                scanSettings.flagI     = flagI;
                scanSettings.flagV     = flagV;
                scanSettings.flagW     = flagW;
                scanSettings.flagF     = flagF;
                scanSettings.counterG  = counterG;
                scanSettings.counterH  = counterH;
                scanSettings.bytesI       = bytesI;
                scanSettings.longJ       = longJ;
                scanSettings.intsK       = intsK;
                scanSettings.flagL     = flagL;
                scanSettings.flagM      = flagM;
                scanSettings.flagN        = flagN;
                scanSettings.flagO       = flagO;
                return scanSettings;
            case 2:
                // Ids 1, 3 and 4 are longs and id 2 is an int. Id 3 lands in secondValue and id 4
                // in thirdValue, whatever order the locals are declared in.
                int windowEnd = JsonUtils.validateObjectHeader(parcel);
                long firstValue = 0L;
                long thirdValue = 0L;
                long secondValue = 0L;
                int intValue = 0;
                while(parcel.dataPosition() < windowEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        case 1:
                            firstValue = JsonUtils.readLong(readInt, parcel);
                            break;
                        case 3:
                            secondValue = JsonUtils.readLong(readInt, parcel);
                            break;
                        case 4:
                            thirdValue = JsonUtils.readLong(readInt, parcel);
                            break;
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            break;
                        // The default label comes before case 2, but a switch matches by value, so
                        // id 2 still reaches this branch.
                        case 2:
                            intValue = JsonUtils.readInt(readInt, parcel);
                            break;
                    }
                }
                JsonUtils.finishObjectHeader(windowEnd, parcel);
                // Any of the four values missing from the parcel stays zero on the new ScanWindow.
                final ScanWindow scanWindow = new ScanWindow();
                scanWindow.firstValue = firstValue;
                scanWindow.intValue = intValue;
                scanWindow.secondValue = secondValue;
                scanWindow.thirdValue = thirdValue;
                return scanWindow;
            case 3:
                // Only ids 3 and 4 are read. Ids 1 and 2 are skipped like any other id, so
                // MessageVersion gets zero for each number missing.
                int versionEnd = JsonUtils.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                while(parcel.dataPosition() < versionEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        // Though listed first, the default runs only for ids other than 3 and 4.
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            break;
                        case 3:
                            firstNumber = JsonUtils.readInt(readInt, parcel);
                            break;
                        case 4:
                            secondNumber = JsonUtils.readInt(readInt, parcel);
                            break;
                    }
                }
                JsonUtils.finishObjectHeader(versionEnd, parcel);
                // firstNumber comes from id 3 and secondNumber from id 4.
                return new MessageVersion(firstNumber, secondNumber);
            case 4:
                int messageEnd = JsonUtils.validateObjectHeader(parcel);
                int messageCode = 0;
                byte[] messageBytes = null;
                String textFromField3 = null;
                String textFromField2 = null;
                long messageLong = 0;
                // messageItems stays null unless id 4 is present, in which case createTypedArray
                // builds it with zziq.CREATOR.
                zziq[] messageItems = null;
                while(parcel.dataPosition() < messageEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        case 5:
                            messageLong = JsonUtils.readLong(readInt, parcel);
                            break;
                        case 2:
                            textFromField2 = JsonUtils.createString(readInt, parcel);
                            break;
                        case 3:
                            textFromField3 = JsonUtils.createString(readInt, parcel);
                            break;
                        case 1:
                            messageBytes = JsonUtils.createByteArray(readInt, parcel);
                            break;
                        case 4:
                            messageItems = (zziq[]) JsonUtils.createTypedArray(parcel, readInt, zziq.CREATOR);
                            break;
                        default:
                            // Id 1000 has no case label of its own and is caught here. Any header
                            // whose low 16 bits equal 1000 sets messageCode; every other unmatched
                            // id is skipped.
                            if (fieldId == 1000) {
                                messageCode = JsonUtils.readInt(readInt, parcel);
                                // Here continue and the earlier breaks both resume the while loop,
                                // because the switch is the loop body's only statement.
                                continue;
                            }
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(messageEnd, parcel);
                // The text from id 3 is passed before the text from id 2. Swapping these two
                // arguments would swap the strings on the resulting Message.
                return new Message(messageCode, messageBytes, textFromField3, textFromField2, messageItems, messageLong);
            case 5:
                int wrapperEnd = JsonUtils.validateObjectHeader(parcel);
                Message message = null;
                int wrapperCode = 0;
                while(parcel.dataPosition() < wrapperEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        case 1:
                            message = (Message) JsonUtils.createParcelable(parcel, readInt, Message.CREATOR);
                            break;
                        default:
                            // Id 1 holds a nested Message decoded with Message.CREATOR. Id 1000
                            // holds an int code and is matched in the default branch, as in the
                            // Message case.
                            if (fieldId == 1000) {
                                wrapperCode = JsonUtils.readInt(readInt, parcel);
                                continue;
                            }
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(wrapperEnd, parcel);
                // message stays null and wrapperCode stays zero when their ids are absent.
                return new MessageUpdateWrapper(wrapperCode, message);
            case 6:
                // Three ints sit at ids 1, 2 and 3. The constructor takes them in id order, even
                // though the locals are declared first, third, second.
                int wrapperAEnd = JsonUtils.validateObjectHeader(parcel);
                int firstInt = 0;
                int thirdInt = 0;
                int secondInt = 0;
                while(parcel.dataPosition() < wrapperAEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            break;
                        case 1:
                            firstInt = JsonUtils.readInt(readInt, parcel);
                            break;
                        case 2:
                            secondInt = JsonUtils.readInt(readInt, parcel);
                            break;
                        case 3:
                            thirdInt = JsonUtils.readInt(readInt, parcel);
                            break;
                    }
                }
                JsonUtils.finishObjectHeader(wrapperAEnd, parcel);
                return new NearbyWrapperA(firstInt, secondInt, thirdInt);
            case 7:
                int updateEnd = JsonUtils.validateObjectHeader(parcel);
                int updateFirstInt = 0;
                int updateSecondInt = 0;
                Message updateMessage = null;
                byte[] updateBytes = null;
                NearbyWrapperI updateWrapperI = null;
                NearbyWrapperA updateWrapperA = null;
                // Each nested object is decoded through its own class's CREATOR and stays null if
                // its id never appears.
                zziq updateItem = null;
                while(parcel.dataPosition() < updateEnd) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        case 1:
                            updateFirstInt = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 2:
                            updateSecondInt = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 3:
                            updateMessage = (Message) JsonUtils.createParcelable(parcel, readInt, Message.CREATOR);
                            continue;
                        case 4:
                            updateWrapperI = (NearbyWrapperI) JsonUtils.createParcelable(parcel, readInt, NearbyWrapperI.CREATOR);
                            continue;
                        case 5:
                            updateWrapperA = (NearbyWrapperA) JsonUtils.createParcelable(parcel, readInt, NearbyWrapperA.CREATOR);
                            continue;
                        case 6:
                            updateItem = (zziq) JsonUtils.createParcelable(parcel, readInt, zziq.CREATOR);
                            continue;
                        case 7:
                            updateBytes = JsonUtils.createByteArray(readInt, parcel);
                            continue;
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(updateEnd, parcel);
                // Arguments follow ids 1 to 6 in order, with the byte array from id 7 last.
                return new Update(updateFirstInt, updateSecondInt, updateMessage, updateWrapperI, updateWrapperA, updateItem, updateBytes);
            case 8:
                int contextEnd = JsonUtils.validateObjectHeader(parcel);
                int firstContextInt = 0;
                String firstContextText = null;
                String secondContextText = null;
                String thirdContextText = null;
                // contextFlag defaults to false and both ints default to zero; the three strings
                // stay null when their ids are missing.
                boolean contextFlag = false;
                int secondContextInt = 0;
                while (parcel.dataPosition() < contextEnd) {
                    final int readInt = parcel.readInt();
                    switch ((char)readInt) {
                        case 1:
                            firstContextInt = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 2:
                            firstContextText = JsonUtils.createString(readInt, parcel);
                            continue;
                        case 3:
                            secondContextText = JsonUtils.createString(readInt, parcel);
                            continue;
                        case 4:
                            contextFlag = JsonUtils.readBoolean(readInt, parcel);
                            continue;
                        case 5:
                            secondContextInt = JsonUtils.readInt(readInt, parcel);
                            continue;
                        case 6:
                            thirdContextText = JsonUtils.createString(readInt, parcel);
                            continue;
                        default:
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(contextEnd, parcel);
                // Parameters take ids 1, 2, 3, 6, 4, 5 in that order, so the string from id 6
                // comes before the flag and the second int.
                return new ClientAppContext(firstContextInt, firstContextText, secondContextText, thirdContextText, contextFlag, secondContextInt);
            case 9:
                int wrapperIEnd = JsonUtils.validateObjectHeader(parcel);
                int firstWrapperInt = 0;
                int secondWrapperInt = 0;
                double wrapperDouble = 0.0;
                while(parcel.dataPosition() < wrapperIEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        case 1:
                            firstWrapperInt = JsonUtils.readInt(readInt, parcel);
                            break;
                        case 2:
                            secondWrapperInt = JsonUtils.readInt(readInt, parcel);
                            break;
                        default:
                            // Id 3 is a double and is matched in the default branch; any other
                            // unmatched id is skipped.
                            if (fieldId == 3) {
                                wrapperDouble = JsonUtils.readDouble(readInt, parcel);
                                continue;
                            }
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(wrapperIEnd, parcel);
                // The ints from ids 1 and 2 come first, then the double from id 3.
                return new NearbyWrapperI(firstWrapperInt, secondWrapperInt, wrapperDouble);
            default:
                // Reached for type 10 and for any value outside 0 to 9. This branch decodes a
                // NearbyWrapperK that holds a nested ClientAppContext.
                int wrapperKEnd = JsonUtils.validateObjectHeader(parcel);
                int leadingInt = 0;
                ClientAppContext clientAppContext = null;
                int trailingInt = 0;
                while(parcel.dataPosition() < wrapperKEnd) {
                    final int readInt = parcel.readInt();
                    char fieldId = (char)readInt;
                    switch(fieldId) {
                        case 1:
                            leadingInt = JsonUtils.readInt(readInt, parcel);
                            break;
                        case 2:
                            // The context is decoded through ClientAppContext.CREATOR and stays
                            // null when id 2 is absent.
                            clientAppContext = (ClientAppContext)JsonUtils.createParcelable(parcel, readInt, ClientAppContext.CREATOR);
                            break;
                        default:
                            if (fieldId == 3) {
                                trailingInt = JsonUtils.readInt(readInt, parcel);
                                continue;
                            }
                            JsonUtils.skipUnknownField(readInt, parcel);
                            continue;
                    }
                }
                JsonUtils.finishObjectHeader(wrapperKEnd, parcel);
                // leadingInt comes from id 1, the context from id 2 and trailingInt from id 3.
                return new NearbyWrapperK(leadingInt, clientAppContext, trailingInt);
        }
    }

    /**
     * Create a new Parcelable class instance.
     *
     * @param i Number of elements this should be an array of.
     * @return Returns an array of the Parcelable class.
     */
    @Override
    public final Object[] newArray(final int i)
    {
        // Each type must map to the same class that createFromParcel builds, so arrays and
        // elements agree. i goes straight to the allocation, so a negative i throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new MenuWrapper[i];
            case 1:
                return new ScanSettings[i];
            case 2:
                return new ScanWindow[i];
            case 3:
                return new MessageVersion[i];
            case 4:
                return new Message[i];
            case 5:
                return new MessageUpdateWrapper[i];
            case 6:
                return new NearbyWrapperA[i];
            case 7:
                return new Update[i];
            case 8:
                return new ClientAppContext[i];
            case 9:
                return new NearbyWrapperI[i];
            // As in createFromParcel, every type above 9 or below 0 lands here.
            default:
                return new NearbyWrapperK[i];
        }
    }
}
