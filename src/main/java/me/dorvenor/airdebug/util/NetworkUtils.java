/*
 * Reports local network state: whether Wi-Fi is enabled with an assigned address, and the first
 * non-loopback IPv4 address across all network interfaces.
 */
package me.dorvenor.airdebug.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public final class NetworkUtils {

	
	/**
	 * 获取网络IP地址
	 */
	public static final String getIpAddress() {
		return getLocalIpv4Address();
	}
	
	
	/**
	 * 判断wifi网络是否已连接
	 */
	public static final boolean isWifiConnected(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// Missing connection info counts as address 0, the value meaning no address is assigned.
		int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
		// Wi-Fi that is switched on but not associated still gives 0, so the result is false.
		return wifiManager.isWifiEnabled() && ip != 0;
	}
	

	
	
	/**
	 * 获取设备的ip地址
	 * 
	 * @return the first non-loopback IPv4 address, or null
	 */

	public static String getLocalIpv4Address() {
		try {
			Enumeration<NetworkInterface> nifs = NetworkInterface
					.getNetworkInterfaces();
			while (nifs.hasMoreElements()) {
				NetworkInterface nif = nifs.nextElement();

				Enumeration<InetAddress> addresses = nif.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress addr = addresses.nextElement();

					if (!addr.isLoopbackAddress()) {
						String ip = addr.getHostAddress();
						// Textual IPv6 forms such as fe80::1 fail this test, so only dotted IPv4
						// addresses are returned, and the first match in enumeration order wins.
						if (InetAddressUtils.isIPv4Address(ip)) {
							return ip;
						}
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}

		return null;
	}
}
