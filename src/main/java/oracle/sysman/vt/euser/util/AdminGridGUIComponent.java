package oracle.sysman.vt.euser.util;

/**
 * A page or dialog of the enterprise user tools that shows grids made by an AdminGridHelper.
 */
public interface AdminGridGUIComponent
{
}
