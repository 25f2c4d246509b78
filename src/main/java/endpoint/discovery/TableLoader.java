/*
 * Reads a fixed list of named table sets from configuration JSON and loads each into its holder in
 * a TableRegistry. loadAllTables looks up one string per config key and hands it to
 * loadArrayTables or loadObjectTables, which pair a kind-specific extractor with a TableConsumer
 * and go through parseTables. parseTables catches every failure and only logs it, so a bad string
 * for one key does not stop the keys after it.
 */
package endpoint.discovery;

import app.cards.LinkOpener;
import app.core.levels.DefaultLevelFour;
import app.core7.FlagHolder;
import app.delegate.TaggedDelegate;
import app.dispatch7.ConfigProvider;
import app.dnsclient.TableRegistry;
import app.grpc.BaseHolder;

import functions.PairConsumer;
import functions.PairFunction;

import json.JsonArray;
import json.JsonObject;

import listeners.Listener;

import logging.Logger2;

import mapping.ValueMapper;

import parsing.ResponseParser;

import payments.ApplePayTokenData;

public abstract class TableLoader {
  /**
   * Shared logger that receives every error caught in parseTables.
   */
  public static final Logger2 LOG = Logger2.getLogger(TableLoader.class);

  /**
   * The opener's component field must hold a TableRegistry, or the cast below throws.
   */
  public static void loadAllTables(LinkOpener opener, ConfigProvider config) {
    // One parser instance serves both the hosts and DNS subnet tables; the flag holder serves
    // witch_ip_tables alone.
    ResponseParser responseParser = new ResponseParser(3);
    FlagHolder flagHolder = new FlagHolder(4);
    TableRegistry registry = (TableRegistry) opener.component;
    // The cipher tables are mapped through a TaggedDelegate over the registry's cipherSource
    // rather than a registry mapper field.
    TaggedDelegate cipherDelegate = new TaggedDelegate(registry.cipherSource, 18);
    DefaultLevelFour level = DefaultLevelFour.INSTANCE;
    String echJson = config.getConfig().getString("ech_tables");
    ApplePayTokenData echMapper = new ApplePayTokenData(6);
    // ech_tables is handled apart: its own extractor (kind 7) and a Listener consumer built from
    // the kind-6 mapper and DefaultLevelFour, instead of a TableConsumer and holder.
    parseTables(echJson, new ApplePayTokenData(7), new Listener(19, echMapper, level));
    BaseHolder hostsHolder = registry.hostsTables;
    String hostsJson = config.getConfig().getString("hosts_tables");
    // The four array-shaped sets use mappers built above, while the object-shaped sets below use
    // the registry's own mappers.
    loadArrayTables(hostsHolder, hostsJson, responseParser);
    BaseHolder dnsSubnetHolder = registry.dnsSubnetTables;
    String dnsSubnetJson = config.getConfig().getString("dns_subnet_tables");
    loadArrayTables(dnsSubnetHolder, dnsSubnetJson, responseParser);
    BaseHolder witchIpHolder = registry.witchIpTables;
    String witchIpJson = config.getConfig().getString("witch_ip_tables");
    loadArrayTables(witchIpHolder, witchIpJson, flagHolder);
    BaseHolder ciphersHolder = registry.ciphersTables;
    String ciphersJson = config.getConfig().getString("ciphers_tables");
    loadArrayTables(ciphersHolder, ciphersJson, cipherDelegate);
    BaseHolder hostAddressHolder = registry.hostAddressTables;
    ValueMapper hostAddressMapper = registry.hostAddressMapper;
    String hostAddressJson = config.getConfig().getString("host_address_tables");
    // From here on every set is object-shaped and mapped by the matching registry mapper.
    loadObjectTables(hostAddressHolder, hostAddressJson, hostAddressMapper);
    BaseHolder httpRequestDataHolder = registry.httpRequestDataTables;
    ValueMapper httpRequestDataMapper = registry.httpRequestDataMapper;
    String httpRequestDataJson = config.getConfig().getString("http_request_data_tables");
    loadObjectTables(httpRequestDataHolder, httpRequestDataJson, httpRequestDataMapper);
    BaseHolder certificatePinningHolder = registry.certificatePinningTables;
    ValueMapper certificatePinningMapper = registry.certificatePinningMapper;
    String certificatePinningJson = config.getConfig().getString("certificate_pinning_tables");
    loadObjectTables(certificatePinningHolder, certificatePinningJson, certificatePinningMapper);
    BaseHolder echConfigHolder = registry.echConfigTables;
    ValueMapper echConfigMapper = registry.echConfigMapper;
    String echConfigJson = config.getConfig().getString("ech_config_tables");
    loadObjectTables(echConfigHolder, echConfigJson, echConfigMapper);
    BaseHolder networkRequestOptionsHolder = registry.networkRequestOptionsTables;
    ValueMapper networkRequestOptionsMapper = registry.networkRequestOptionsMapper;
    String networkRequestOptionsJson = config.getConfig().getString("network_request_options_tables");
    loadObjectTables(networkRequestOptionsHolder, networkRequestOptionsJson, networkRequestOptionsMapper);
    BaseHolder tlsClientHelloHolder = registry.tlsClientHelloTables;
    ValueMapper tlsClientHelloMapper = registry.tlsClientHelloMapper;
    String tlsClientHelloJson = config.getConfig().getString("tls_client_hello_tables");
    loadObjectTables(tlsClientHelloHolder, tlsClientHelloJson, tlsClientHelloMapper);
    BaseHolder tunnelHolder = registry.tunnelTables;
    ValueMapper tunnelMapper = registry.tunnelMapper;
    String tunnelJson = config.getConfig().getString("tunnel_tables");
    loadObjectTables(tunnelHolder, tunnelJson, tunnelMapper);
    BaseHolder dnsHolder = registry.dnsTables;
    ValueMapper dnsMapper = registry.dnsMapper;
    String dnsJson = config.getConfig().getString("dns_tables");
    loadObjectTables(dnsHolder, dnsJson, dnsMapper);
    BaseHolder dnsOptionsHolder = registry.dnsOptionsTables;
    ValueMapper dnsOptionsMapper = registry.dnsOptionsMapper;
    String dnsOptionsJson = config.getConfig().getString("dns_options_tables");
    loadObjectTables(dnsOptionsHolder, dnsOptionsJson, dnsOptionsMapper);
  }

  /**
   * Each table must be a JsonArray, since the kind 1 consumer casts to it.
   */
  public static void loadArrayTables(BaseHolder holder, String json, ValueMapper mapper) {
    TableConsumer consumer = new TableConsumer(mapper, holder, 1);
    parseTables(json, new ApplePayTokenData(9), consumer);
  }

  /**
   * Each table must be a JsonObject, since the kind 0 consumer casts to it.
   */
  public static void loadObjectTables(BaseHolder holder, String json, ValueMapper mapper) {
    TableConsumer consumer = new TableConsumer(mapper, holder, 0);
    parseTables(json, new ApplePayTokenData(8), consumer);
  }

  // Passes every named table of the JSON object to the consumer; any failure is only logged.
  public static void parseTables(String json, PairFunction extractor, PairConsumer consumer) {
    // A null string loads nothing and logs nothing.
    if (json != null) {
      try {
        JsonObject root = new JsonObject(json);
        JsonArray names = root.names();
        // A null names array loads nothing.
        if (names != null) {
          for (int i = 0; i < names.values.size(); i++) {
            String name = names.getString(i);
            // The extractor receives the whole root and one name, and its result goes to the
            // consumer unchanged.
            Object table = extractor.apply(root, name);
            consumer.accept(name, table);
          }
        }
      } catch (Throwable error) {
        LOG.error(error);
      }
    }
  }
}
