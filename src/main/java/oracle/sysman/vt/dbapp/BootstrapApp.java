package oracle.sysman.vt.dbapp;

import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;

/**
 * Published in the client runtime as DB_BOOTSTRAP_APP: the console's database applications can
 * start a database that is down.
 */
class BootstrapApp implements VtaDbBootstrapApp
{
}
