package oracle.sysman.resources;

/**
 * The message keys of the VtpMsg family. Its bundles, and the classes that read them,
 * implement it; the keys are the numeric strings the bundles hold, so it declares no constants.
 */
public interface VtpMsgID
{
}
