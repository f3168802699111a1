package oracle.sysman.vt.ac.resources;

/**
 * The message keys of the LbacMsg family. Its bundles, and the classes that read them,
 * implement it; the keys are the numeric strings the bundles hold, so it declares no constants.
 */
public interface LbacMsgID
{
}
