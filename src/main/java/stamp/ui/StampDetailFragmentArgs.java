/*
 * Holds the navigation arguments for the stamp detail screen, a single stampData value that may be
 * null. fromBundle reads it from the "stampData" key. Equality, hashing and toString depend only
 * on stampData.
 */
package stamp.ui;

import android.os.Bundle;
import android.os.Parcelable;

import checks.BundleArgsChecker;

import com.mivara.data.api.response.EStampResponse;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import checks.NullChecks;

public final class StampDetailFragmentArgs
implements NavArgs
{
  public final EStampResponse.Data stampData ;

  public StampDetailFragmentArgs(EStampResponse.Data stampData) {
    this.stampData = stampData;
  }

  public static final StampDetailFragmentArgs fromBundle(Bundle bundle) {
    StampDetailFragmentArgs stampDetailFragmentArgs;
    EStampResponse.Data obj = null;
    // If hasArgument returns false, obj stays null and the result holds a null stampData instead
    // of failing.
    if (BundleArgsChecker.hasArgument(bundle , "bundle", StampDetailFragmentArgs.class, "stampData")) {
      // This test looks at the Data class, not the stored value, so it gives the same outcome on
      // every call. If Data implemented neither interface, every bundle containing the key would
      // throw.
      if (Parcelable.class.isAssignableFrom(EStampResponse.Data.class) || Serializable.class.isAssignableFrom(EStampResponse.Data.class)) { obj = (EStampResponse.Data) bundle.get("stampData");
      }
      else {
        throw new UnsupportedOperationException(EStampResponse.Data.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    stampDetailFragmentArgs = new StampDetailFragmentArgs(obj);
    return stampDetailFragmentArgs;
  }

  @Override
  public final boolean equals(Object other) {
    if (this ==     other) { return true ;
    }
    if (!(other instanceof StampDetailFragmentArgs)) {
      return false;
    }
    StampDetailFragmentArgs stampDetailFragmentArgs=(StampDetailFragmentArgs)other;
    // Only stampData is compared, and the comparison goes through NullChecks.areEqual.
    if (!NullChecks.areEqual( this.stampData, stampDetailFragmentArgs.stampData)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    EStampResponse.Data data = this.stampData;
    // A null stampData hashes to 0; otherwise Data's own hashCode is used.
    return (data == null) ? 0 : data.hashCode();
  }

  public final String toString() {
    return "StampDetailFragmentArgs(stampData=" + this.stampData + ")";
  }

}
