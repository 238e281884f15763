package app.mapper;

/** The emergency screen (EmergencyActivity) as its field extractors see it. */
public interface EmergencyHost {
}
