package oracle.sysman.vtd;

/**
 * The parameters of a chart of a diagnostics cartridge (its limits, views and resource filters),
 * as a tool that draws the chart holds them.
 */
public interface VtdChartParams
{
}
