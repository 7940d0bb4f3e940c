/*
 * Forwards media browser results to their receivers according to type. Type 0 sends one media item
 * and type 1 sends search results to a BundleReceiver, with flag bits from ResultBase turning
 * either into an error reply. Other types write each child item into a Parcel and hand the list to
 * a ResultWrapper. The superclass receives the first constructor argument, while target holds the
 * listener object.
 */
package app.browser;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

import mediaresult.ResultWrapper;
import receiver.BundleReceiver;

import java.util.ArrayList;
import java.util.List;

public final class MediaResultSender extends ResultBase {
    public final int type;
    public final Object target;

    public MediaResultSender(int type, Object target, Object listenerObject) {
        super(target);
        this.type = type;
        this.target = listenerObject;
    }

    @Override
    public void detach() {
        // Type 2 detaches the framework result held inside the wrapper directly; every other type
        // uses the base detach.
        switch (this.type) {
            case 2:
                ((android.service.media.MediaBrowserService.Result) ((ResultWrapper) this.target).result).detach();
                break;
            default:
                super.detach();
                break;
        }
    }

    @Override
    public final void sendResult(List list) {
        switch (this.type) {
            case 0:
                MediaBrowserCompat$MediaItem mediaItem = (MediaBrowserCompat$MediaItem) list;
                // With flag bit 2 set, the receiver gets code -1 and no bundle; otherwise it gets
                // code 0 with the item under media_item.
                if ((this.flags & 2) != 0) {
                    BundleReceiver receiver = (BundleReceiver) this.target;
                    receiver.send(-1, null);
                    break;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("media_item", mediaItem);
                    BundleReceiver receiver2 = (BundleReceiver) this.target;
                    receiver2.send(0, bundle);
                    break;
                }
            case 1:
                List searchResults = (List) list;
                // Results are sent under search_results with code 0 only when flag bit 4 is clear
                // and the list is non-null; a null list or a set bit sends -1 with no bundle.
                if ((this.flags & 4) == 0 && searchResults != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArray("search_results",
                            (Parcelable[]) searchResults.toArray(new MediaBrowserCompat$MediaItem[0]));
                    BundleReceiver receiver3 = (BundleReceiver) this.target;
                    receiver3.send(0, bundle2);
                    break;
                } else {
                    BundleReceiver receiver4 = (BundleReceiver) this.target;
                    receiver4.send(-1, null);
                    break;
                }
            default:
                List children = (List) list;
                ArrayList parcels = null;
                // A null children list is passed on as null; otherwise each item is written to its
                // own pooled Parcel, in list order.
                if (children != null) {
                    parcels = new ArrayList(children.size());
                    for (MediaBrowserCompat$MediaItem childItem : (List<MediaBrowserCompat$MediaItem>) children) {
                        Parcel parcel = Parcel.obtain();
                        childItem.writeToParcel(parcel, 0);
                        parcels.add(parcel);
                    }
                }
                ((ResultWrapper) this.target).sendResults(parcels);
                break;
        }
    }
}
