package measurement;

/** Stands in for Firebase Analytics' consent types (obfuscated inside play-services-measurement), in their order. */
public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
