package model;

/** A place's postal address as a geocoder gives it, from the premise to the country. */
public final class Address {
    public String premise;
    public String streetNumber;
    public String street;
    public String subLocality;
    public String neighborhood;
    public String locality;
    public String postalTown;
    public String adminArea;
    public String subAdminArea;
    public String countryCode;
    public String placeName;
    public String formattedAddress;
}
