/*
 * Holds the lazily created DictionaryApi that all lookups share, and the object that guards its
 * creation.
 */
package app.dictionary.api;

import dictionary.network.DictionaryApi;

public final class ApiClient {
    public static DictionaryApi apiInterface;
    public static final ApiClient INSTANCE = new ApiClient();
}
