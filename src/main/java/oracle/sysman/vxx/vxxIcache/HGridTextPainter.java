package oracle.sysman.vxx.vxxIcache;

import oracle.sysman.vt.sqlExplain.xPlanBean.HGridNodeTextPainter;

/**
 * HGridTextPainter - paints the text of a cell of a hierarchical grid: the data of the cell's
 * tree node (the painter the tabular plan view uses).
 */
class HGridTextPainter extends HGridNodeTextPainter
{
}
