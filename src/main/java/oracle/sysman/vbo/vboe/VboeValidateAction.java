package oracle.sysman.vbo.vboe;

/**
 * Marker interface for repository actions that perform a validation.
 */
interface VboeValidateAction
{
}
