package oracle.sysman.resources;

/**
 * The Lbac messages under the default resource package. The server objects read family "Lbac"
 * without setting a package, while the console sets oracle.sysman.vt.ac.resources, where the texts
 * and their translations are; this class hands the same texts to the former.
 */
public class LbacMsg extends oracle.sysman.vt.ac.resources.LbacMsg
{
}
