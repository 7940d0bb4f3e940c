package wrapping

/** An object passed across the ads SDK's binder boundary. */
typealias WrappedObject = com.google.android.gms.dynamic.IObjectWrapper
