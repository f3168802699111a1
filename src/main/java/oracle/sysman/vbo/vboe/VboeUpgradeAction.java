package oracle.sysman.vbo.vboe;

/**
 * Marker interface for repository actions that perform an upgrade.
 */
interface VboeUpgradeAction
{
}
