// Stand-in for the provider's web services (see PwsServer): the data it holds, in memory, and the answer
// of each path the app's Retrofit interfaces (us.dorvobex.core.network.*Api) declare, and of each mail's
// VideoUrl.
package pws;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PwsData {
    /** Per-user keys the server keeps beside the VRSUser fields; never sent back as part of a user. */
    private static final String[] PRIVATE_KEYS = {"Password", "Contacts", "BlockedNumbers", "CallHistory",
            "VideoMails", "Greeting", "Bulbs", "PushTokens", "Devices"};

    private final Gson gson = new Gson();
    private final JsonObject root;
    private final List<String> reports = new ArrayList<>();

    private PwsData(JsonObject root) {
        this.root = root;
        for (String key : new String[]{"users", "states", "e911Addresses", "bulbColors", "places", "deviceInventory"}) {
            if (!root.has(key)) root.add(key, new JsonArray());
        }
        if (!root.has("agreements")) root.add("agreements", new JsonObject());
    }

    /** Data as the seed file writes it: users (VRSUser fields + Password, Contacts, ...), agreements, states, ... */
    public static PwsData fromJson(String json) {
        return new PwsData(JsonParser.parseString(json).getAsJsonObject());
    }

    public static PwsData empty() {
        return new PwsData(new JsonObject());
    }

    /** Adds a user (VRSUser fields plus "Password") and returns its GUID. */
    public synchronized String addUser(JsonObject user) {
        if (!user.has("GUID")) user.addProperty("GUID", UUID.randomUUID().toString());
        root.getAsJsonArray("users").add(user);
        return user.get("GUID").getAsString();
    }

    public synchronized int reportCount() {
        return reports.size();
    }

    synchronized PwsServer.Response handle(PwsServer.Request r, String base) {
        switch (r.method + " " + r.path) {
            case "POST /user/login": return login(json(r));
            case "POST /user/getUser":
            case "POST /user/getE911Address": return ok(publicUser(user(json(r))));
            case "POST /user/updateUser": return updateUser(json(r));
            case "POST /user/register": return register(json(r));
            case "POST /user/forgotPassword": return forgotPassword(json(r), base);
            case "POST /user/acceptSelfCertificate": return acceptSelfCertificate(json(r));
            case "POST /user/submitE911Address": return submitE911Address(json(r));
            case "POST /common/getAgreements": return agreements(json(r));
            case "POST /notification/subscribeNotifications": return pushToken(json(r), true);
            case "POST /notification/unsubscribeNotifications": return pushToken(json(r), false);
            case "GET /tenDigitNumber/getStateList": return ok(wrap("States", root.get("states")));
            case "POST /tenDigitNumber/itrsLookup": return itrsLookup(json(r));
            case "GET /tenDigitNumber/getItrsCallGroup": return ok(wrap("Numbers", root.has("itrsCallGroup") ? root.get("itrsCallGroup") : new JsonArray()));
            case "POST /blockNumber/blockNumber": return block(json(r), true);
            case "POST /blockNumber/unblockNumber": return block(json(r), false);
            case "POST /blockNumber/getBlockedNumbers": return ok(wrap("BlockedNumbers", list(user(json(r)), "BlockedNumbers")));
            case "GET /bulbManagement/getBulbColorConfigSettings": return ok(wrap("Colors", root.get("bulbColors")));
            case "POST /bulbManagement/getUserBulbs": return ok(wrap("Bulbs", list(user(json(r)), "Bulbs")));
            case "POST /bulbManagement/updateUserBulbConfig": return updateBulb(json(r));
            case "POST /bulbManagement/testBulb": return testBulb(json(r));
            case "POST /contact/getContacts": return ok(wrap("Contacts", list(user(json(r)), "Contacts")));
            case "POST /contact/createContact": return saveContact(json(r), true);
            case "POST /contact/updateContact": return saveContact(json(r), false);
            case "POST /contact/deleteContact": return removeById(json(r), "Contacts", "ContactId");
            case "POST /callHistory/getCallHistory": return callHistory(json(r));
            case "POST /callHistory/removeCallHistoryRecord": return removeById(json(r), "CallHistory", "CallId");
            case "POST /callHistory/removeAllCallHistory": return clear(json(r), "CallHistory");
            case "POST /videoMail/getVideoMails": return ok(wrap("Mails", mails(user(json(r)), base)));
            case "POST /videoMail/setMailRead": return setMailRead(json(r));
            case "POST /videoMail/removeMail": return removeById(json(r), "VideoMails", "MailId");
            case "POST /videoMail/getGreeting": return ok(greeting(user(json(r)), base));
            case "POST /videoMail/setDefaultGreeting": return setDefaultGreeting(json(r), base);
            case "POST /deviceInventory/addDeviceInventory": return addDeviceInventory(json(r));
            case "POST /uploadreport.php": return uploadReport(r);
            case "GET /maps/api/place/textsearch/json": return searchPlaces(r);
            case "GET /maps/api/place/details/json": return placeDetails(r);
            case "GET /my/password_resets/new":
                return new PwsServer.Response(200, "OK", "text/html", "<html><body>Reset the password of "
                        + r.query.getOrDefault("username", "") + "</body></html>");
            default:
                if (r.method.equals("GET") && r.path.startsWith("/mail/")) return mailVideo(r.path);
                return error(404, "Not Found", new JsonObject());
        }
    }

    // ---- users

    private PwsServer.Response login(JsonObject req) {
        JsonObject user = findUser("Username", str(req, "Username"));
        if (user == null) user = numberOwner(str(req, "Username"));
        JsonElement picked = req.get("Username");
        JsonObject chooser = numberChooser(picked);
        if (user == null) user = chooser;
        if (user == null || !str(user, "Password").equals(str(req, "Password"))) {
            return error(401, "Username and password provided was not found", new JsonObject());
        }
        if (user == chooser) {
            // The sign-in with the number picked from ConvertiableTenDigitNumbers: it becomes the user's number.
            JsonObject number = new JsonObject();
            number.add("Number", picked);
            number.addProperty("IsPrimary", true);
            list(user, "TenDigitNumbers").add(number);
            user.remove("ConvertiableTenDigitNumbers");
            user.add("SipUsername", picked);
        }
        if (list(user, "TenDigitNumbers").size() == 0 && user.has("ConvertiableTenDigitNumbers")) {
            return error(400, "User must choose a number.", publicUser(user));
        }
        if (!str(req, "DeviceId").isEmpty()) {
            JsonArray devices = list(user, "Devices");
            if (!devices.contains(req.get("DeviceId"))) devices.add(req.get("DeviceId"));
        }
        return ok(publicUser(user));
    }

    private PwsServer.Response updateUser(JsonObject req) {
        JsonObject user = user(req);
        for (String key : req.keySet()) {
            if (key.equals("GUID") || key.equals("Username") || isPrivate(key)) continue;
            user.add(key, req.get(key));
        }
        return ok(publicUser(user));
    }

    private PwsServer.Response register(JsonObject req) {
        for (String field : new String[]{"FirstName", "LastName", "Email", "PostalCode"}) {
            if (str(req, field).isEmpty()) return error(400, field + " is required", new JsonObject());
        }
        if (!bool(req, "AcceptTermsConditions") || !bool(req, "AllowTRSURD")) {
            return error(400, "The agreements must be accepted", new JsonObject());
        }
        if (findUser("Username", str(req, "Email")) != null) {
            return error(409, "An account already exists for " + str(req, "Email"), new JsonObject());
        }
        JsonObject user = new JsonObject();
        user.addProperty("Username", str(req, "Email"));
        for (String field : new String[]{"FirstName", "LastName", "Email", "CompanyName"}) user.add(field, req.get(field));
        user.addProperty("SelfCertNeeded", !bool(req, "SelfCert"));
        user.addProperty("ZVRSOriginalCustomerId", root.getAsJsonArray("users").size() + 1000);
        if (!str(req, "VideoPhoneNumber").isEmpty()) {
            user.add("ConvertiableTenDigitNumbers", new JsonArray());
            user.getAsJsonArray("ConvertiableTenDigitNumbers").add(req.get("VideoPhoneNumber"));
        }
        addUser(user);
        return ok(new JsonObject());
    }

    private PwsServer.Response forgotPassword(JsonObject req, String base) {
        JsonObject user = findUser("Username", str(req, "Username"));
        if (user == null) return error(404, "User not found", new JsonObject());
        JsonObject res = new JsonObject();
        res.addProperty("RedirectUrl", base + "/my/password_resets/new?username=" + str(user, "Username"));
        return ok(res);
    }

    private PwsServer.Response acceptSelfCertificate(JsonObject req) {
        JsonObject user = findUser("ZVRSOriginalCustomerId", str(req, "UserId"));
        if (user == null) return error(404, "User not found", new JsonObject());
        user.addProperty("SelfCertNeeded", false);
        return ok(new JsonObject());
    }

    /**
     * Accepts an address that matches one the server holds; otherwise answers 400 with the held
     * addresses of the same zip or city as AddressSuggestions, unless the user confirmed it as typed.
     */
    private PwsServer.Response submitE911Address(JsonObject req) {
        JsonObject user = user(req);
        JsonObject address = new JsonObject();
        for (String f : new String[]{"Street1", "Street2", "City", "State", "Zip"}) address.addProperty(f, str(req, f).trim());
        List<JsonObject> candidates = new ArrayList<>();
        JsonObject match = null;
        for (JsonElement e : root.getAsJsonArray("e911Addresses")) {
            JsonObject held = e.getAsJsonObject();
            if (same(held, address, "Street1") && same(held, address, "City") && same(held, address, "State") && same(held, address, "Zip")) {
                match = held;
            } else if (same(held, address, "State") && (same(held, address, "Zip") || same(held, address, "City"))) {
                candidates.add(held);
            }
        }
        // Closest first: same zip, then same city, then most street words in common.
        candidates.sort((a, b) -> Integer.compare(closeness(b, address), closeness(a, address)));
        JsonArray suggestions = new JsonArray();
        candidates.forEach(suggestions::add);
        if (match == null && !bool(req, "Confirmed")) {
            JsonObject body = new JsonObject();
            body.add("AddressSuggestions", suggestions);
            return error(400, "The address could not be verified", body);
        }
        JsonObject saved = match != null ? match.deepCopy() : address;
        if (match != null && !str(address, "Street2").isEmpty()) saved.add("Street2", address.get("Street2"));
        user.add("E911Address", saved);
        if (match == null) root.getAsJsonArray("e911Addresses").add(saved);
        JsonObject res = new JsonObject();
        res.addProperty("Verified", match != null);
        res.add("E911Address", saved);
        return ok(res);
    }

    private static int closeness(JsonObject held, JsonObject typed) {
        int score = (same(held, typed, "Zip") ? 100 : 0) + (same(held, typed, "City") ? 10 : 0);
        List<String> words = List.of(str(typed, "Street1").toUpperCase(Locale.US).split("\\s+"));
        for (String w : str(held, "Street1").toUpperCase(Locale.US).split("\\s+")) if (words.contains(w)) score++;
        return score;
    }

    private PwsServer.Response agreements(JsonObject req) {
        JsonElement a = root.getAsJsonObject("agreements").get(str(req, "Language").toUpperCase(Locale.US));
        if (a == null) return error(404, "No agreements for language " + str(req, "Language"), new JsonObject());
        return ok(a.getAsJsonObject());
    }

    private PwsServer.Response pushToken(JsonObject req, boolean subscribe) {
        JsonArray tokens = list(user(req), "PushTokens");
        JsonObject entry = new JsonObject();
        entry.add("Token", req.get("Token"));
        entry.add("Platform", req.get("Platform"));
        if (subscribe) {
            if (!tokens.contains(entry)) tokens.add(entry);
        } else if (!tokens.remove(entry)) {
            return error(404, "Token not subscribed", new JsonObject());
        }
        return ok(new JsonObject());
    }

    /** A number is in the iTRS directory here when it is a ten-digit number of one of the users. */
    private PwsServer.Response itrsLookup(JsonObject req) {
        String number = str(req, "Number").replaceAll("\\D", "");
        boolean found = false;
        for (JsonElement u : root.getAsJsonArray("users")) {
            for (JsonElement n : list(u.getAsJsonObject(), "TenDigitNumbers")) {
                found |= str(n.getAsJsonObject(), "Number").equals(number);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("IsItrsNumber", found);
        return ok(body);
    }

    // ---- blocked numbers, bulbs, contacts, history, mail

    private PwsServer.Response block(JsonObject req, boolean add) {
        JsonArray numbers = list(user(req), "BlockedNumbers");
        String number = str(req, "PhoneNumber").replaceAll("\\D", "");
        if (number.isEmpty()) return error(400, "PhoneNumber is required", new JsonObject());
        JsonElement n = gson.toJsonTree(number);
        if (add) {
            if (numbers.contains(n)) return error(409, "Number is already blocked", new JsonObject());
            numbers.add(n);
        } else if (!numbers.remove(n)) {
            return error(404, "Number is not blocked", new JsonObject());
        }
        return ok(new JsonObject());
    }

    private PwsServer.Response updateBulb(JsonObject req) {
        JsonObject user = findUser("GUID", str(req, "VRSUserGUID"));
        if (user == null) return error(404, "User not found", new JsonObject());
        JsonObject bulb = byId(list(user, "Bulbs"), "BulbID", str(req, "BulbID"));
        if (bulb == null) return error(404, "Bulb not found", new JsonObject());
        for (String key : new String[]{"BulbColor", "StaticBulbColor"}) {
            if (req.has(key) && !str(req, key).matches("[0-9A-Fa-f]{6}")) return error(400, key + " must be 6 hex digits", new JsonObject());
        }
        for (String key : req.keySet()) {
            if (!key.equals("VRSUserGUID") && !key.equals("BulbID")) bulb.add(key, req.get(key));
        }
        return ok(bulb);
    }

    private PwsServer.Response testBulb(JsonObject req) {
        JsonObject bulb = byId(list(user(req), "Bulbs"), "BulbID", str(req, "BulbID"));
        if (bulb == null) return error(404, "Bulb not found", new JsonObject());
        bulb.add("LastTestColor", req.has("BulbColor") ? req.get("BulbColor") : bulb.get("BulbColor"));
        return ok(new JsonObject());
    }

    private PwsServer.Response saveContact(JsonObject req, boolean create) {
        JsonArray contacts = list(user(req), "Contacts");
        JsonObject contact = req.deepCopy();
        contact.remove("GUID");
        if (str(contact, "FirstName").isEmpty() && str(contact, "LastName").isEmpty() && str(contact, "Company").isEmpty()) {
            return error(400, "A contact needs a name", new JsonObject());
        }
        if (create) {
            contact.addProperty("ContactId", UUID.randomUUID().toString());
            contacts.add(contact);
        } else {
            JsonObject old = byId(contacts, "ContactId", str(req, "ContactId"));
            if (old == null) return error(404, "Contact not found", new JsonObject());
            contacts.set(indexOf(contacts, old), contact);
        }
        return ok(contact);
    }

    private PwsServer.Response callHistory(JsonObject req) {
        long since = req.has("Since") ? req.get("Since").getAsLong() : 0;
        JsonArray calls = new JsonArray();
        for (JsonElement e : list(user(req), "CallHistory")) {
            if (e.getAsJsonObject().get("StartTime").getAsLong() >= since) calls.add(e);
        }
        return ok(wrap("Calls", calls));
    }

    private PwsServer.Response setMailRead(JsonObject req) {
        JsonObject mail = byId(list(user(req), "VideoMails"), "MailId", str(req, "MailId"));
        if (mail == null) return error(404, "Mail not found", new JsonObject());
        mail.addProperty("IsRead", true);
        return ok(new JsonObject());
    }

    /** The user's mails, each with the VideoUrl where this server serves its video. */
    private static JsonArray mails(JsonObject user, String base) {
        JsonArray mails = list(user, "VideoMails").deepCopy();
        for (JsonElement m : mails) {
            m.getAsJsonObject().addProperty("VideoUrl", base + "/mail/" + str(m.getAsJsonObject(), "MailId") + ".mp4");
        }
        return mails;
    }

    /** The video of a mail held for any user: the placeholder file stubs/server/mail.mp4. */
    private PwsServer.Response mailVideo(String path) {
        String id = path.substring("/mail/".length()).replaceFirst("\\.mp4$", "");
        for (JsonElement u : root.getAsJsonArray("users")) {
            if (byId(list(u.getAsJsonObject(), "VideoMails"), "MailId", id) == null) continue;
            try {
                return new PwsServer.Response(200, "OK", "video/mp4", Files.readAllBytes(Paths.get("stubs/server/mail.mp4")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return error(404, "Mail not found", new JsonObject());
    }

    private JsonObject greeting(JsonObject user, String base) {
        if (!user.has("Greeting")) {
            JsonObject g = new JsonObject();
            g.addProperty("GreetingType", "Default");
            g.addProperty("GreetingUrl", base + "/greetings/default.mp4");
            return g;
        }
        return user.getAsJsonObject("Greeting");
    }

    private PwsServer.Response setDefaultGreeting(JsonObject req, String base) {
        JsonObject user = user(req);
        user.remove("Greeting");
        return ok(greeting(user, base));
    }

    private PwsServer.Response removeById(JsonObject req, String listKey, String idKey) {
        JsonArray items = list(user(req), listKey);
        JsonObject item = byId(items, idKey, str(req, idKey));
        if (item == null) return error(404, idKey + " not found", new JsonObject());
        items.remove(item);
        return ok(new JsonObject());
    }

    private PwsServer.Response clear(JsonObject req, String listKey) {
        user(req).add(listKey, new JsonArray());
        return ok(new JsonObject());
    }

    private PwsServer.Response addDeviceInventory(JsonObject req) {
        if (str(req, "DeviceId").isEmpty()) return error(400, "DeviceId is required", new JsonObject());
        JsonArray inventory = root.getAsJsonArray("deviceInventory");
        JsonObject old = byId(inventory, "DeviceId", str(req, "DeviceId"));
        if (old != null) inventory.remove(old);
        inventory.add(req);
        return ok(new JsonObject());
    }

    /** Keeps the multipart upload's field names and size; answers with the report's number. */
    private PwsServer.Response uploadReport(PwsServer.Request r) {
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("name=\"([^\"]+)\"").matcher(text);
        List<String> fields = new ArrayList<>();
        while (m.find()) fields.add(m.group(1));
        if (r.body.length == 0) return new PwsServer.Response(400, "Empty report", "text/plain", "ERROR");
        reports.add(String.join(",", fields) + ":" + r.body.length);
        return new PwsServer.Response(200, "OK", "text/plain", "OK " + reports.size());
    }

    // ---- places

    private PwsServer.Response searchPlaces(PwsServer.Request r) {
        // Google's Text Search matches a query against names, addresses and types; here a place
        // matches only by a name substring or by three or more query digits inside its phone
        // number, and the key parameter is never checked.
        String query = r.query.getOrDefault("query", "").toLowerCase(Locale.US).trim();
        String digits = query.replaceAll("\\D", "");
        double[] here = latLng(r.query.get("location"));
        // The radius is a hard filter here and is ignored without a location, whereas Google
        // treats it as a bias that can still return farther places.
        double radius = r.query.containsKey("radius") ? Double.parseDouble(r.query.get("radius")) : Double.MAX_VALUE;
        JsonArray results = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            boolean byName = !query.isEmpty() && str(p, "name").toLowerCase(Locale.US).contains(query);
            boolean byNumber = digits.length() >= 3 && str(p, "formatted_phone_number").replaceAll("\\D", "").contains(digits);
            if ((byName || byNumber) && (here == null || distance(here, p) <= radius)) results.add(p);
        }
        // Google also sends html_attributions and pages at 20 results with next_page_token; here
        // every match comes in one answer without them.
        JsonObject res = new JsonObject();
        res.add("results", results);
        res.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return ok(res);
    }

    private PwsServer.Response placeDetails(PwsServer.Request r) {
        // A missing place_id gives NOT_FOUND here, where Google answers INVALID_REQUEST, and the
        // whole stored place is returned whatever fields were asked for.
        JsonObject place = byId(root.getAsJsonArray("places"), "place_id", r.query.getOrDefault("place_id", ""));
        JsonObject res = new JsonObject();
        if (place != null) res.add("result", place);
        res.addProperty("status", place == null ? "NOT_FOUND" : "OK");
        return ok(res);
    }

    private static double[] latLng(String s) {
        if (s == null || !s.contains(",")) return null;
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Metres between a point and a place (equirectangular, close enough for a search radius). */
    private static double distance(double[] here, JsonObject place) {
        JsonObject loc = place.getAsJsonObject("geometry").getAsJsonObject("location");
        double lat1 = Math.toRadians(here[0]), lat2 = Math.toRadians(loc.get("lat").getAsDouble());
        double x = Math.toRadians(loc.get("lng").getAsDouble() - here[1]) * Math.cos((lat1 + lat2) / 2);
        return Math.sqrt(x * x + (lat2 - lat1) * (lat2 - lat1)) * 6_371_000;
    }

    // ---- helpers

    private JsonObject json(PwsServer.Request r) {
        String text = r.text().trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The user the request names by GUID (or guid); a 404 answer when there is none. */
    private JsonObject user(JsonObject req) {
        String guid = req.has("GUID") ? str(req, "GUID") : str(req, "guid");
        JsonObject user = findUser("GUID", guid);
        if (user == null) throw new NotFound("User not found");
        return user;
    }

    /** The user one of whose TenDigitNumbers is [number], or null. */
    private JsonObject numberOwner(String number) {
        for (JsonElement u : root.getAsJsonArray("users")) {
            for (JsonElement n : list(u.getAsJsonObject(), "TenDigitNumbers")) {
                if (!number.isEmpty() && str(n.getAsJsonObject(), "Number").equals(number)) return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user offered [number] to choose from, or null. */
    private JsonObject numberChooser(JsonElement number) {
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonElement numbers = e.getAsJsonObject().get("ConvertiableTenDigitNumbers");
            if (number != null && numbers != null && numbers.isJsonArray() && numbers.getAsJsonArray().contains(number)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findUser(String key, String value) {
        for (JsonElement e : root.getAsJsonArray("users")) {
            if (!value.isEmpty() && str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE_KEYS) copy.remove(key);
        return copy;
    }

    private static boolean isPrivate(String key) {
        for (String k : PRIVATE_KEYS) if (k.equals(key)) return true;
        return false;
    }

    private static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    private static JsonObject byId(JsonArray items, String key, String id) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && !id.isEmpty() && str(e.getAsJsonObject(), key).equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int indexOf(JsonArray items, JsonObject item) {
        for (int i = 0; i < items.size(); i++) if (items.get(i) == item) return i;
        return -1;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return str(a, key).trim().equalsIgnoreCase(str(b, key).trim());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static PwsServer.Response ok(JsonObject body) {
        return new PwsServer.Response(200, "OK", "application/json", body.toString());
    }

    private static PwsServer.Response error(int code, String reason, JsonObject body) {
        return new PwsServer.Response(code, reason, "application/json", body.toString());
    }

    /** Thrown by lookups; answered as 404 by PwsServer. */
    static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }
}
