package oracle.sysman.resources;

/**
 * The Fgac messages under the default resource package. The server objects and some console
 * sources read family "Fgac" without setting a package, while most of the console sets
 * oracle.sysman.vt.ac.resources, where the texts and their translations are; this class hands the
 * same texts to the former.
 */
public class FgacMsg extends oracle.sysman.vt.ac.resources.FgacMsg
{
}
