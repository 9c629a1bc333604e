// Stand-in (not part of the app): the backend API this app calls, as a small working server for runs and tests here.
package com.welrevia.stl.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend API, which can't be had here: a small working server on
 * 127.0.0.1 for the calls the app's jobs make (GET users/me; GET, POST accounts; DELETE
 * accounts/{id}; GET credits/history; POST credits/request). Its state starts from a JSON data file
 * (stubs/sample-data.json is a sample) and is kept while it runs. A request without the user's
 * bearer token gets 401; an unknown account 404; any other refusal 422; each with a JSON "message".
 */
public final class StandInServer {
  private static final String ROOT = "/api/";

  private final HttpServer server;
  private final JsonObject user;
  private final JsonArray accounts;
  private final JsonArray history;
  private final JsonArray creditRequests = new JsonArray();

  /** Starts serving at once; port 0 takes any free port. */
  public StandInServer(Path dataFile, int port) throws IOException {
    JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    user = data.getAsJsonObject("user");
    accounts = data.getAsJsonArray("accounts");
    history = data.getAsJsonArray("credits_history");
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext(ROOT, this::handle);
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
  }

  public String token() {
    return user.get("token").getAsString();
  }

  public synchronized JsonArray accounts() {
    return accounts.deepCopy();
  }

  public synchronized JsonArray creditRequests() {
    return creditRequests.deepCopy();
  }

  public void stop() {
    server.stop(0);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(ROOT.length());
    String route = exchange.getRequestMethod() + " " + path.replaceAll("/[0-9]+$", "/{id}");
    if (!("Bearer " + token()).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
      send(exchange, 401, message("Unauthenticated."));
      return;
    }
    switch (route) {
      case "GET users/me":
        JsonObject details = user.deepCopy();
        details.remove("token");
        send(exchange, 200, details);
        break;
      case "GET accounts":
        send(exchange, 200, page(accounts, 1, Math.max(1, accounts.size())));
        break;
      case "POST accounts":
        addAccount(exchange, body(exchange));
        break;
      case "DELETE accounts/{id}":
        deleteAccount(exchange, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
        break;
      case "GET credits/history":
        Map<String, String> query = query(exchange);
        send(exchange, 200, page(history, Integer.parseInt(query.getOrDefault("page", "1")),
            Integer.parseInt(query.getOrDefault("per_page", "15"))));
        break;
      case "POST credits/request":
        creditRequest(exchange, body(exchange));
        break;
      default:
        send(exchange, 404, message("Not found."));
    }
  }

  private void addAccount(HttpExchange exchange, JsonObject body) throws IOException {
    if (text(body, "account_name").isBlank() || text(body, "account_no").isBlank()) {
      send(exchange, 422, message("The account name and account number are required."));
      return;
    }
    int id = 0;
    for (JsonElement account : accounts) {
      id = Math.max(id, account.getAsJsonObject().get("id").getAsInt());
    }
    JsonObject account = new JsonObject();
    account.addProperty("id", id + 1);
    account.addProperty("channel", "PH_GCASH");
    account.addProperty("account_name", text(body, "account_name"));
    account.addProperty("account_no", text(body, "account_no"));
    accounts.add(account);
    send(exchange, 201, account);
  }

  private void deleteAccount(HttpExchange exchange, int id) throws IOException {
    for (int i = 0; i < accounts.size(); i++) {
      if (accounts.get(i).getAsJsonObject().get("id").getAsInt() == id) {
        accounts.remove(i);
        send(exchange, 204, null);
        return;
      }
    }
    send(exchange, 404, message("Account not found."));
  }

  private void creditRequest(HttpExchange exchange, JsonObject body) throws IOException {
    int amount = body.has("amount") ? body.get("amount").getAsInt() : 0;
    String operation = text(body, "operation");
    String refusal = null;
    if (amount <= 0) {
      refusal = "The amount must be greater than 0.";
    } else if (operation.equals("cash_out")) {
      if (text(body, "account_no").isBlank()) {
        refusal = "A payment account is required for a cash-out.";
      } else if (amount > user.get("cashable_credits").getAsDouble()) {
        refusal = "The amount is more than the withdrawable amount.";
      }
    } else if (!operation.equals("cash_in")) {
      refusal = "Unknown operation.";
    }
    if (refusal != null) {
      send(exchange, 422, message(refusal));
      return;
    }
    JsonObject request = body.deepCopy();
    request.addProperty("id", creditRequests.size() + 1);
    request.addProperty("status", "pending");
    creditRequests.add(request);
    send(exchange, 201, request);
  }

  /** One page of entries, with the page numbers the app reads. */
  private static JsonObject page(JsonArray entries, int page, int perPage) {
    JsonArray data = new JsonArray();
    for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(entries.size(), page * perPage); i++) {
      data.add(entries.get(i).deepCopy());
    }
    JsonObject meta = new JsonObject();
    meta.addProperty("current_page", page);
    meta.addProperty("last_page", Math.max(1, (entries.size() + perPage - 1) / perPage));
    meta.addProperty("per_page", perPage);
    meta.addProperty("total", entries.size());
    JsonObject result = new JsonObject();
    result.add("data", data);
    result.add("meta", meta);
    return result;
  }

  private static JsonObject body(HttpExchange exchange) {
    JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> values = new HashMap<>();
    String query = exchange.getRequestURI().getQuery();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      String[] parts = pair.split("=", 2);
      values.put(parts[0], parts.length > 1 ? parts[1] : "");
    }
    return values;
  }

  private static String text(JsonObject body, String key) {
    return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
  }

  private static JsonObject message(String text) {
    JsonObject message = new JsonObject();
    message.addProperty("message", text);
    return message;
  }

  private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
    byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
