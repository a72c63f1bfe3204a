// Stand-in for Google Places Autocomplete (not served by the registry): how AutocompleteActivity is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { OVERLAY, FULLSCREEN }
