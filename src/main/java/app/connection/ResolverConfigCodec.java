/*
 * Turns a ServerUrlDescription into text: a JSON config string carrying its address, TLS policy,
 * pinning, cipher and source fields, plus short letter codes for the resolution strategy and for
 * where the record came from. Two checks also report whether a description's SNI is a valid
 * hostname that differs from its host, or a valid SNI at all. Every method is static and reads
 * only its arguments.
 */
package app.connection;

import app.server.ServerUrlDescription;
import app.server.SelectorFunction;

import app.net.doh.ByteMatrixKey;

import app.identity.Identified;
import transport.TransportSettings;

import app.json.JsonList;
import app.json.JsonMap;

import app.state.StateMachine;

import app.util.CollectionUtils;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Builds short codes and JSON descriptions of server url records.
 */
public abstract class ResolverConfigCodec {
	public static final Logger LOG = Logger.getLogger(ResolverConfigCodec.class);

	/**
	 * A valid sni with a null host still counts as an override, since Objects.equals then returns
	 * false.
	 */
	public static boolean hasSniOverride(ServerUrlDescription serverUrlDescription) {
		String sni = serverUrlDescription.sni;
		return CollectionUtils.isValidHostname(sni) && !Objects.equals(sni, serverUrlDescription.host);
	}

	/**
	 * A null sni gives false without calling isValidSni.
	 */
	public static boolean hasValidSni(ServerUrlDescription serverUrlDescription) {
		String sni = serverUrlDescription.sni;
		return sni != null && CollectionUtils.isValidSni(sni);
	}

	public static String toConfigString(ServerUrlDescription serverUrlDescription) {
		JsonMap jsonObject = new JsonMap();
		// JsonMap.put takes the value first and the key second.
		jsonObject.put(serverUrlDescription.scheme, "scheme");
		jsonObject.put(serverUrlDescription.host, "host");
		jsonObject.put(serverUrlDescription.port, "port");
		jsonObject.put(serverUrlDescription.sni, "sni");
		jsonObject.put(serverUrlDescription.hostHeader, "hostHeader");

		String tlsPolicy = null;
		// Matches on the enum's ordinal, so reordering TlsPolicy constants changes the output;
		// ordinal 0 and any unlisted ordinal write default.
		switch (serverUrlDescription.tlsPolicy.ordinal()) {
			case 1:
				tlsPolicy = "all_supported";
				break;
			case 2:
				tlsPolicy = "all_supported_safe_or_supported";
				break;
			case 3:
				tlsPolicy = "all_supported_safe_or_default";
				break;
			case 4:
				tlsPolicy = "strict_v13";
				break;
			case 5:
				tlsPolicy = "strict_v12";
				break;
			default:
				tlsPolicy = "default";
				break;
		}
		jsonObject.put(tlsPolicy, "tlsStrategy");

		ByteMatrixKey keyInfo = serverUrlDescription.tlsOptions;
		if (keyInfo != null) {
			byte[][] hashes = keyInfo.keyParts;
			if (hashes != null) {
				// Each pin hash is converted by SelectorFunction(1) and the results are joined
				// with |.
				jsonObject.put(CollectionUtils.join(new ArrayList<>(Arrays.asList(hashes)), "|", new SelectorFunction(1)), "certPublicKeyHashes");
			}
			String hostname = keyInfo.tag;
			if (hostname != null) {
				jsonObject.put(hostname, "certHostname");
			}
		}

		// Stays null without transport settings, so cipherInfo is still put, with a null value.
		Object hashPart = null;
		TransportSettings transportSettings = serverUrlDescription.transportSettings;
		if (transportSettings != null) {
			JsonMap cipherInfo = null;
			cipherInfo = new JsonMap();
			JsonList suites = new JsonList();
			for (Identified identified : (List<Identified>) transportSettings.suites) {
				suites.add(identified.key);
			}
			cipherInfo.put(suites, "suites");
			String str = null;
			int mode = transportSettings.mode;
			// Mode 0 leaves the strategy null; other modes map through StateMachine.ordinal, and
			// ordinals other than 1 to 3 write intersection_with_supported_or_default.
			if (mode != 0) {
				switch (StateMachine.ordinal(mode)) {
					case 1:
						str = "if_all_supported_or_default";
						break;
					case 2:
						str = "if_all_supported_or_abort";
						break;
					case 3:
						str = "intersection_with_default_or_default";
						break;
					default:
						str = "intersection_with_supported_or_default";
						break;
				}
			}
			cipherInfo.put(str, "strategy");
			hashPart = cipherInfo;
		}
		jsonObject.put(hashPart, "cipherInfo");
		jsonObject.put(serverUrlDescription.transport, "transport");
		jsonObject.put(serverUrlDescription.serverName, "recordAncestorId");
		jsonObject.put(serverUrlDescription.suffix, "sourceInfo");
		return jsonObject.toString();
	}

	public static String buildStrategyCode(boolean mode, boolean secure, boolean insecure,
										   boolean tls, boolean obfuscated) {
		StringBuilder strategyCode = new StringBuilder();

		if (mode) {
			strategyCode.append("G");
		} else if (secure) {
			strategyCode.append("D");
			if (insecure) {
				strategyCode.append("s");
			}
		} else {
			strategyCode.append("R");
		}

		if (tls) {
			if (obfuscated) {
				strategyCode.append("F");
			} else {
				strategyCode.append("H");
			}
		} else {
			if (obfuscated) {
				strategyCode.append("F");
			}
		}

		return strategyCode.toString();
	}

	/**
	 * S marks a secure description, then comes the suffix, or R when there is none; e.g. secure
	 * with a null suffix gives SR.
	 */
	public static String buildSourceCode(ServerUrlDescription serverUrlDescription) {
		StringBuilder sb = new StringBuilder();
		if (serverUrlDescription.secure) {
			sb.append("S");
		}
		if (serverUrlDescription.suffix != null) {
			sb.append(serverUrlDescription.suffix);
		} else {
			sb.append("R");
		}
		return sb.toString();
	}
}
