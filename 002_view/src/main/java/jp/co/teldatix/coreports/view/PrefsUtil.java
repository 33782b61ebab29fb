/*
 * Keeps the viewer's persistent user settings in the java.util.prefs user tree under this class's
 * package node. Each kind of setting has its own child node: a ten-slot history of opened URLs,
 * serialized server entries keyed by address and user name, per-URI cookie sets, appearance flags
 * and the update-check flag. Every public method opens its node fresh from getRoot, so no state is
 * held in memory and the calls need no particular order. Failures are logged through Debug and
 * fall back to empty lists, null or default values. The exceptions are a missing class during
 * deserialization and a failed listing of server nodes, which become AssertionError.
 */
package jp.co.teldatix.coreports.view;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.server.Dms;

public final class PrefsUtil
{
  /**
   * History keys are the slot index written as three digits, so slot 0 is "000", which is why
   * KEY_LAST names the most recent entry.
   */
  private static final String KEY_HISTORY   = "history";
  private static final String KEY_LAST      = "000";
  private static final int HISTORY_COUNT    = 10;
  
  private static final String KEY_SERVER     = "server";
  
  private static final String KEY_COOKIE  = "cookie";
  
  private static final String KEY_APPEARANCE     = "appearance";
  private static final String KEY_DESIGN_LAYER   = "designLayer";
  private static final String KEY_TOOL_BAR       = "toolBar";
  
  private static final String KEY_UPDATE  = "update";
  
  private PrefsUtil()
  {
  }
  
  private static Preferences getRoot()
  {
    // All nodes hang off the user node for this package, so the settings are kept per OS user.
    return Preferences.userNodeForPackage(PrefsUtil.class);
  }
  
  /**
   * Rebuilds the history with url first, followed by the stored slots in order with any earlier
   * copy of the same URL dropped, then rewrites the slots from 0 and flushes. Example: with slots
   * 000 to 009 full and url new, the list reaches 11 and the oldest is cut; if url already sat in
   * slot 004, the list is 10 long and nothing is cut.
   */
  public static void addToHistory(URL url)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_HISTORY);
      ArrayList<String> history = new ArrayList<String>();
      String newData = url.toExternalForm();
      history.add(newData);
      for (int index = 0; index < HISTORY_COUNT; index++)
      {
        String hist = prefs.get(formatHistoryKey(index), null);
        if (hist != null && !newData.equals(hist))
          history.add(hist);
      }
      // At most one extra entry can occur, since only ten slots are read plus the new URL.
      if (history.size() > HISTORY_COUNT)
      {
        history.remove(HISTORY_COUNT);
        prefs.remove(formatHistoryKey(HISTORY_COUNT));
      }
      for (int index = 0; index < history.size(); ++index)
      {
        String data = history.get(index);
        prefs.put(formatHistoryKey(index), data);
      }
      
      try
      {
        prefs.flush();
      }
      catch (BackingStoreException ex)
      {
        Debug.printStackTrace(ex);
      }
    }
        
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  /**
   * Returns stored URLs newest first, skipping unparsable entries and file URLs whose file no
   * longer exists; skipped entries stay in the preferences.
   */
  public static List<URL> getHistoryList()
  {
    List<URL> list = new ArrayList<URL>();
    try
    {
      Preferences prefs = getRoot().node(KEY_HISTORY);
      for (int index = 0; index < HISTORY_COUNT; index++)
      {
        String key = formatHistoryKey(index);
        String data = prefs.get(key, null);
        if (data != null) try
        {
          URL url = new URL(data);
          // remove non-existent local file.
          if ("file".equals(url.getProtocol()))
          {
            // toURI or the File constructor can throw for unusual file URLs, such as one with an
            // authority part; the catch below drops only that entry.
            File file = new File(url.toURI());
            if (file.exists())
              list.add(url);
          }
          else
          {
            list.add(url);
          }
        }
        catch (MalformedURLException | URISyntaxException | IllegalArgumentException ex)
        {
          Debug.printStackTrace(ex);
        }
      }
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return list;
  }
  
  /**
   * Returns the raw string in slot 000, the last URL passed to addToHistory, or null when none is
   * stored or on a security failure.
   */
  public static String getHistoryTop()
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_HISTORY);
      return prefs.get(KEY_LAST, null);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return null;
  }
  
  private static String formatHistoryKey(int key)
  {
    return String.format("%03d", key);
  }
  
  /**
   * Stores the serialized server under server/<address> with the user name as key, so one address
   * can hold several users and a second call for the same pair overwrites the first.
   */
  public static void addServer(Dms server)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_SERVER);
      // Slashes are swapped because a '/' in a node name would be read as a path separator and
      // create nested nodes.
      prefs = prefs.node(escapePreferenceKey(server.getAddress()));
      
      try (ByteArrayOutputStream baos = new ByteArrayOutputStream())
      {
        try (ObjectOutputStream oos = new ObjectOutputStream(baos))
        {
          oos.writeObject(server);
          prefs.putByteArray(server.getUserName(), baos.toByteArray());
          prefs.flush();
        }
      }
      catch (IOException | BackingStoreException ex)
      {
        Debug.printStackTrace(ex);
      }
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  /**
   * Same storage path as addServer, so an update is an overwrite keyed by address and user name;
   * changing either of those leaves the old entry in place.
   */
  public static void updateServer(Dms server)
  {
    addServer(server);
  }
  
  public static void removeServer(Dms server)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_SERVER);
      Preferences serverNode = prefs.node(escapePreferenceKey(server.getAddress()));
      // Only this user's entry is removed; the address node itself stays even if it becomes empty.
      serverNode.remove(server.getUserName());
      try
      {
        prefs.flush();
      }
      catch (BackingStoreException threw)
      {
      }
    }
    
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  /**
   * Deserializes every stored server across all address nodes. Entries that fail to read are
   * deleted from the store as a side effect, so findServer and getSelectedServer also prune the
   * store.
   */
  public static List<Dms> listServer()
  {
    List<Dms> list = new ArrayList<Dms>();
    try
    {
      Preferences prefs = getRoot().node(KEY_SERVER);
      try
      {
        for (String serverName : prefs.childrenNames())
        {
          Preferences server = prefs.node(serverName);
          List<String> removeList = new ArrayList<String>();
          for (String userName : server.keys())
          {
            Dms info = serverFromByteArray(server.getByteArray(userName, null));
            if (info != null)
              list.add(info);
            else removeList.add(userName);
          }
          // remove invalid entry
          if (!removeList.isEmpty())
          {
            for (String userName : removeList)
            {
              Debug.trace("removed! server: " + serverName + " user: " + userName);
              server.remove(userName);
              try
              {
                server.flush();
              }
              catch (BackingStoreException threw)
              {
              }
            }
          }
        }
      }
      catch (BackingStoreException ex)
      {
        throw new AssertionError(ex);
      }
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return list;
  }
  /**
   * Matches on the external form of the address and the exact user name; each call reloads and
   * deserializes the whole list.
   */
  public static Dms findServer(URL url, String userName)
  { 
    List<Dms> list = listServer();
    for (Dms dms : list)
    {
      if (dms.getAddress().toExternalForm().equals(url.toExternalForm()) && dms.getUserName().equals(userName))
        return dms;
    }
    return null;
  }
  
  /**
   * Returns the first server, in preference iteration order, whose selected flag is set, or null
   * if none is.
   */
  public static Dms getSelectedServer()
  {
    for (Dms server : listServer())
    {
      if (server.isSelected())
        return server;
    }
    return null;
  }
  
  /**
   * Returns null for null input or an unreadable stream, which listServer treats as an entry to
   * delete; a missing class is rethrown as AssertionError instead.
   */
  private static Dms serverFromByteArray(byte[] bytes)
  {
    if (bytes == null)
      return null;
    try (ByteArrayInputStream bais = new ByteArrayInputStream(bytes))
    {
      try (ObjectInputStream ois = new ObjectInputStream(bais))
      {
        return (Dms) ois.readObject();
      }
    }
    catch (IOException ex)
    {
      Debug.printStackTrace(ex);
    }
    catch (ClassNotFoundException ex)
    {
      throw new AssertionError(ex);
    }
    return null;
  }
  
  private static String escapePreferenceKey(Object obj)
  {
    // String.valueOf turns a null into "null"; the backslashes are what unescapePreferenceKey
    // turns back into slashes.
    return String.valueOf(obj).replace('/', '\\');
  }
  
  private static String unescapePreferenceKey(String str)
  {
    // Exact inverse of escapePreferenceKey only when the original text had no backslashes.
    return str.replace('\\', '/');
  }
  
  public static void setDesignLayerVisible(boolean visible)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_APPEARANCE);
      prefs.putBoolean(KEY_DESIGN_LAYER, visible);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  public static boolean getDesignLayerVisible()
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_APPEARANCE);
      // Defaults to hidden when never set.
      return prefs.getBoolean(KEY_DESIGN_LAYER, false);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return false;
  }
  
  public static void setToolBarVisible(boolean visible)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_APPEARANCE);
      prefs.putBoolean(KEY_TOOL_BAR, visible);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  public static boolean getToolBarVisible()
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_APPEARANCE);
      // Defaults to shown when never set, and also on a security failure.
      return prefs.getBoolean(KEY_TOOL_BAR, true);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return true;
  }
  
  /**
   * Writes each URI's cookies to its own node, named by the escaped ASCII form of the URI. That
   * node is cleared first so cookies no longer in the list are dropped, while URIs absent from map
   * keep what was stored before. HttpCookie is not Serializable, hence the SerializableHttpCookie
   * wrapper; a cookie that fails to serialize is skipped alone.
   */
  public static void storeCookies(Map<URI, List<HttpCookie>> map)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_COOKIE);
      for (Map.Entry<URI, List<HttpCookie>> entry : map.entrySet())
      {
        Preferences uriPrefs = prefs.node(escapePreferenceKey(entry.getKey().toASCIIString()));
        uriPrefs.clear();
        for (HttpCookie cookie : entry.getValue())
        {
          String cookieName = cookie.getName();
          try
          {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream())
            {
              try (ObjectOutputStream oos = new ObjectOutputStream(baos))
              {
                oos.writeObject(new SerializableHttpCookie(cookie));
                uriPrefs.putByteArray(escapePreferenceKey(cookieName), baos.toByteArray());
              }
            }
          }
          catch (IOException ex)
          {
            Debug.printStackTrace(ex);
          }
        }
      }
      // One flush at the end commits all the cookie nodes written above.
      prefs.flush();
    }
    catch (BackingStoreException | SecurityException ex)
    {
      Debug.printStackTrace(ex);
    }
  }
  
  public static void loadCookies()
  {
    // Does nothing unless the default CookieHandler is a CookieManager, since only that exposes a
    // CookieStore to fill.
    if (CookieHandler.getDefault() instanceof CookieManager)
    {
      CookieStore store = ((CookieManager) CookieHandler.getDefault()).getCookieStore();
      try
      {
        Preferences prefs = getRoot().node(KEY_COOKIE);
        for (String key : prefs.childrenNames())
        {
          // A node name that is not a valid URI ends the whole load through the outer catch,
          // leaving later URIs unread.
          URI uri = new URI(unescapePreferenceKey(key));
          Preferences uriPrefs = prefs.node(key);
          for (String cookieName : uriPrefs.keys())
          {
            byte[] bytes = uriPrefs.getByteArray(cookieName, null);
            try
            {
              try (ByteArrayInputStream bais = new ByteArrayInputStream(bytes))
              {
                try (ObjectInputStream ois = new ObjectInputStream(bais))
                {
                  SerializableHttpCookie cookie = (SerializableHttpCookie) ois.readObject();
                  store.add(uri, cookie.toHttpCookie());
                }
              }
            }
            catch (IOException ex)
            {
              Debug.printStackTrace(ex);
            }
            catch (ClassNotFoundException ex)
            {
              throw new AssertionError(ex);
            }
          }
        }
      }
      catch (BackingStoreException | SecurityException | URISyntaxException ex)
      {
        Debug.printStackTrace(ex);
      }
    }
  }
  
  public static void setUpdateCheckEnabled(boolean flag)
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_UPDATE);
      // The node and the key inside it share the same name.
      prefs.putBoolean(KEY_UPDATE, flag);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
  }
  
  public static boolean getUpdateCheckEnabled()
  {
    try
    {
      Preferences prefs = getRoot().node(KEY_UPDATE);
      // Update checking is off unless it was explicitly enabled.
      return prefs.getBoolean(KEY_UPDATE, false);
    }
    catch (SecurityException se)
    {
      Debug.printStackTrace(se);
    }
    return false;
  }
  
  public static boolean isMac()
  {
    String osName = System.getProperty("os.name");
    // Compares a lowercased prefix of os.name, so "Mac OS X" matches; a missing property gives
    // false.
    return osName != null && osName.toLowerCase().startsWith("mac");
  }
}
