/*
 * Holds a printer's settings and state as plain public fields, with non-null defaults.
 * getStatusString turns the status code into a localized label.
 */
package jp.co.teldatix.coreports.view.server;

import java.util.ResourceBundle;

/**
 * プリンタ情報.
 */
public class CrPrinter
{
	public String collate = "";
	public String color = "";
	/**
	 * Defaults to one copy.
	 */
	public int copies = 1;

	public String name = "";
	public String status = "";
	public String location = "";

	public String deviceName = "";
	public String duplex = "";
	public String comment = "";
	/**
	 * Package-private, unlike the other fields.
	 */
	String isDefaultPrinter = "";

	public int paperSource = 0;
	/**
	 * Defaults to 100.
	 */
	public int printScale = 100;
	public String printJobs = "";

	/**
	 * Each known status code maps to a bundle key of "status_" plus the code in lower case with
	 * underscores, for example "OutputBinFull" becomes "status_output_bin_full". Matching is
	 * case-sensitive. A null status throws NullPointerException at the switch, and a key missing
	 * from res throws MissingResourceException.
	 */
	public String getStatusString(ResourceBundle res)
	{

		switch (status)
		{
			case "PrintOk":
			{
				return res.getString("status_print_ok");
			}
			case "Paused":
			{
				return res.getString("status_paused");
			}
			case "Error":
			{
				return res.getString("status_error");
			}
			case "PendingDeletion":
			{
				return res.getString("status_pending_deletion");
			}
			case "PaperJam":
			{
				return res.getString("status_paper_jam");
			}
			case "PageOut":
			{
				return res.getString("status_page_out");
			}
			case "ManualFeed":
			{
				return res.getString("status_manual_feed");
			}
			case "PaperProblem":
			{
				return res.getString("status_paper_problem");
			}
			case "Offline":
			{
				return res.getString("status_offline");
			}
			case "IOActive":
			{
				return res.getString("status_io_active");
			}
			case "Busy":
			{
				return res.getString("status_busy");
			}
			case "Printing":
			{
				return res.getString("status_printing");
			}
			case "OutputBinFull":
			{
				return res.getString("status_output_bin_full");
			}
			case "NotAvailable":
			{
				return res.getString("status_not_available");
			}
			case "Waiting":
			{
				return res.getString("status_waiting");
			}
			case "Processing":
			{
				return res.getString("status_processing");
			}
			case "Initializing":
			{
				return res.getString("status_initializing");
			}
			case "WarmingUp":
			{
				return res.getString("status_warming_up");
			}
			case "TonerLow":
			{
				return res.getString("status_toner_low");
			}
			case "NoToner":
			{
				return res.getString("status_no_toner");
			}
			case "PagePunt":
			{
				return res.getString("status_page_punt");
			}
			case "UserIntervention":
			{
				return res.getString("status_user_intervention");
			}
			case "OutOfMemory":
			{
				return res.getString("status_out_of_memory");
			}
			case "DoorOpen":
			{
				return res.getString("status_door_open");
			}
			case "ServerUnknown":
			{
				return res.getString("status_server_unknown");
			}
			case "PowerSave":
			{
				return res.getString("status_power_save");
			}
			// Unknown codes and the default empty status give an empty label rather than an error.
			default:
			{
				return "";
			}
		}
	}
}
