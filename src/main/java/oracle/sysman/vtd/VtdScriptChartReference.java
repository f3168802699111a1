package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * A reference of a script chart to the metric data it plots.
 */
public class VtdScriptChartReference implements Serializable
{
}
