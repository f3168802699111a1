package oracle.sysman.resources;

/**
 * The message keys of the SdoxMsg family. Its bundles, and the classes that read them,
 * implement it; the keys are the numeric strings the bundles hold, so it declares no constants.
 */
public interface SdoxMsgID
{
}
