package oracle.sysman.vbo.vboe;

/**
 * <P>Marker interface for create actions.
 *
 */
interface VboeCreateAction
{

}
