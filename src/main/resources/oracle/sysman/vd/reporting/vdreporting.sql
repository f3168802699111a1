-- The web publishing configuration of the reporting service (oracle.sysman.vd.reporting.ReportingManagerImpl):
-- at most one row, the management server's host, the reporting web server, its HTTP and SSL ports,
-- the folder of historical reports and whether publishing is configured ('Y' or 'N').
CREATE TABLE smp_vbo_reports_config (
  oms_location VARCHAR2(256),
  web_server_name VARCHAR2(256),
  web_server_port NUMBER,
  ssl_port NUMBER,
  historical_data_location VARCHAR2(1024),
  is_configured VARCHAR2(1));
