package oracle.sysman.vbo.vboe;

/**
 * Classes implementing this interface provide an migration action.
 *
 */

interface VboeMigrateAction
{
}
