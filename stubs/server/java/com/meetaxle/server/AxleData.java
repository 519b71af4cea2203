package com.meetaxle.server;

// Stand-in: the data set of the server stand-in (AxleServer). An organisation with its regions,
// practices, providers, operatories, users, patients, reviews, commlogs, documents, transactions and
// chats, written below as JSON; dates are written as day offsets from today ("d": -3 is three days
// ago), so the dashboards always have records in their ranges. The daily production, collection and
// hygiene records and the appointments are derived from the providers by a fixed formula. The lists
// are mutable: the server's updates change what later reads return.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class AxleData {

    static final String JSON = """
        {
          "organization": "Bright Smiles Dental Group",
          "regions": ["TX", "CA"],
          "practices": [
            {"practiceId": 1, "practiceName": "Austin Family Dental", "abbr": "AFD", "state": "TX", "city": "Austin", "practiceAddress": "100 Congress Ave, Austin, TX", "zipCode": "78701", "phoneNumber": "512-555-0100", "practiceColor": "#0ACADC", "dateOpened": "2015-03-01", "timeZone": "America/Chicago", "officeEmail": "austin@brightsmiles.test", "legalFirstName": "Alice", "legalMiddleName": "M", "legalLastName": "Moreno", "ein": "74-2910385", "accountId": "AX-1001"},
            {"practiceId": 2, "practiceName": "Houston Smiles", "abbr": "HS", "state": "TX", "city": "Houston", "practiceAddress": "200 Main St, Houston, TX", "zipCode": "77002", "phoneNumber": "713-555-0200", "practiceColor": "#F5A623", "dateOpened": "2017-06-15", "timeZone": "America/Chicago", "officeEmail": "houston@brightsmiles.test", "legalFirstName": "Brian", "legalMiddleName": "", "legalLastName": "Okafor", "ein": "76-0581742", "accountId": "AX-1002"},
            {"practiceId": 3, "practiceName": "San Diego Dental Care", "abbr": "SDD", "state": "CA", "city": "San Diego", "practiceAddress": "300 Harbor Dr, San Diego, CA", "zipCode": "92101", "phoneNumber": "619-555-0300", "practiceColor": "#7ED321", "dateOpened": "2012-01-10", "timeZone": "America/Los_Angeles", "officeEmail": "sandiego@brightsmiles.test", "legalFirstName": "Carla", "legalMiddleName": "J", "legalLastName": "Reyes", "ein": "33-1047826", "accountId": "AX-1003"},
            {"practiceId": 4, "practiceName": "Sacramento Dental Studio", "abbr": "SDS", "state": "CA", "city": "Sacramento", "practiceAddress": "400 Capitol Mall, Sacramento, CA", "zipCode": "95814", "phoneNumber": "916-555-0400", "practiceColor": "#BD10E0", "dateOpened": "2019-09-01", "timeZone": "America/Los_Angeles", "officeEmail": "sacramento@brightsmiles.test", "legalFirstName": "Elena", "legalMiddleName": "", "legalLastName": "Novak", "ein": "94-3362019", "accountId": "AX-1004"}
          ],
          "providers": [
            {"providerNum": "101", "providerName": "Dr. Alice Moreno", "abbr": "AM", "practiceId": 1, "hygienist": false, "base": 4200},
            {"providerNum": "102", "providerName": "Hannah Price RDH", "abbr": "HP", "practiceId": 1, "hygienist": true, "base": 1300},
            {"providerNum": "201", "providerName": "Dr. Brian Okafor", "abbr": "BO", "practiceId": 2, "hygienist": false, "base": 3800},
            {"providerNum": "202", "providerName": "Ivy Chen RDH", "abbr": "IC", "practiceId": 2, "hygienist": true, "base": 1100},
            {"providerNum": "301", "providerName": "Dr. Carla Reyes", "abbr": "CR", "practiceId": 3, "hygienist": false, "base": 5100},
            {"providerNum": "302", "providerName": "Dr. Daniel Kim", "abbr": "DK", "practiceId": 3, "hygienist": false, "base": 3300},
            {"providerNum": "303", "providerName": "Jack Ruiz RDH", "abbr": "JR", "practiceId": 3, "hygienist": true, "base": 1250},
            {"providerNum": "401", "providerName": "Dr. Elena Novak", "abbr": "EN", "practiceId": 4, "hygienist": false, "base": 2900}
          ],
          "operatories": [
            {"operatoryNum": "1", "operatoryName": "Op 1", "practiceId": 1}, {"operatoryNum": "2", "operatoryName": "Hyg 1", "practiceId": 1},
            {"operatoryNum": "3", "operatoryName": "Op 1", "practiceId": 2}, {"operatoryNum": "4", "operatoryName": "Hyg 1", "practiceId": 2},
            {"operatoryNum": "5", "operatoryName": "Op 1", "practiceId": 3}, {"operatoryNum": "6", "operatoryName": "Op 2", "practiceId": 3},
            {"operatoryNum": "7", "operatoryName": "Hyg 1", "practiceId": 3}, {"operatoryNum": "8", "operatoryName": "Op 1", "practiceId": 4}
          ],
          "users": [
            {"loginId": 1, "firstName": "Olivia", "lastName": "Grant", "email": "olivia@brightsmiles.test", "password": "Axle#2024", "pin": 0, "phoneNumber": "512-555-0111", "profileColor": "#09C9DC", "userImage": "", "userRole": "Global Admin", "notificationStatus": "all", "practiceIds": [1, 2, 3, 4], "messagingPracticeIds": [1, 2, 3, 4], "createdDate": "2020-01-06T09:00:00", "deleteStatus": false, "isDisable": false},
            {"loginId": 2, "firstName": "Marcus", "lastName": "Lee", "email": "marcus@brightsmiles.test", "password": "Molar#77", "pin": 2468, "phoneNumber": "713-555-0122", "profileColor": "#04889D", "userImage": "", "userRole": "Admin", "notificationStatus": "group", "practiceIds": [1, 2], "messagingPracticeIds": [1, 2], "createdDate": "2021-04-12T09:00:00", "deleteStatus": false, "isDisable": false},
            {"loginId": 3, "firstName": "Priya", "lastName": "Shah", "email": "priya@brightsmiles.test", "password": "Floss!12", "pin": 1357, "phoneNumber": "619-555-0133", "profileColor": "#9267B4", "userImage": "", "userRole": "Employee", "notificationStatus": "none", "practiceIds": [3], "messagingPracticeIds": [3], "createdDate": "2022-08-01T09:00:00", "deleteStatus": false, "isDisable": false},
            {"loginId": 4, "firstName": "Tom", "lastName": "Becker", "email": "tom@brightsmiles.test", "password": "Enamel9", "pin": 0, "phoneNumber": "916-555-0144", "profileColor": "#343C55", "userImage": "", "userRole": "Employee", "notificationStatus": "direct", "practiceIds": [4], "messagingPracticeIds": [], "createdDate": "2023-02-20T09:00:00", "deleteStatus": false, "isDisable": true}
          ],
          "modules": {"analytics": ["Practice", "Hygiene", "Provider", "Region"], "messaging": ["Practices"], "reviews": ["Google Reviews", "Reply to Reviews"], "forms": ["Patient Forms"]},
          "messageTypes": ["All", "Unread", "Assigned", "Completed", "Archived"],
          "patients": [
            {"patNum": "1001", "practiceId": 1, "patientName": "Emma Wilson", "gender": "F", "birthDate": "1988-05-14", "email": "emma.wilson@mail.test", "phone": "5125550901", "address": "12 Oak St, Austin, TX", "balance": 240.0, "pendingTreatment": 1200.0, "hygDue": 20},
            {"patNum": "1002", "practiceId": 1, "patientName": "Liam Johnson", "gender": "M", "birthDate": "1975-11-02", "email": "liam.j@mail.test", "phone": "5125550902", "address": "8 Elm St, Austin, TX", "balance": 0.0, "pendingTreatment": 0.0, "hygDue": -5},
            {"patNum": "2001", "practiceId": 2, "patientName": "Sophia Martinez", "gender": "F", "birthDate": "1992-02-29", "email": "sophia.m@mail.test", "phone": "7135550903", "address": "44 Bay Rd, Houston, TX", "balance": 85.5, "pendingTreatment": 640.0, "hygDue": 60},
            {"patNum": "2002", "practiceId": 2, "patientName": "Noah Brown", "gender": "M", "birthDate": "2010-07-19", "email": "noah.b@mail.test", "phone": "7135550904", "address": "3 Pine Ln, Houston, TX", "balance": 410.0, "pendingTreatment": 2300.0, "hygDue": 12},
            {"patNum": "3001", "practiceId": 3, "patientName": "Ava Davis", "gender": "F", "birthDate": "1969-09-30", "email": "ava.d@mail.test", "phone": "6195550905", "address": "90 Sea Ct, San Diego, CA", "balance": 1320.0, "pendingTreatment": 5400.0, "hygDue": -40},
            {"patNum": "3002", "practiceId": 3, "patientName": "Mason Garcia", "gender": "M", "birthDate": "1984-01-08", "email": "mason.g@mail.test", "phone": "6195550906", "address": "17 Palm Ave, San Diego, CA", "balance": 0.0, "pendingTreatment": 300.0, "hygDue": 100},
            {"patNum": "3003", "practiceId": 3, "patientName": "Isabella Lopez", "gender": "F", "birthDate": "2001-12-25", "email": "isabella.l@mail.test", "phone": "6195550907", "address": "5 Cliff St, San Diego, CA", "balance": 55.0, "pendingTreatment": 0.0, "hygDue": 3},
            {"patNum": "4001", "practiceId": 4, "patientName": "Ethan Miller", "gender": "M", "birthDate": "1958-04-03", "email": "ethan.m@mail.test", "phone": "9165550908", "address": "71 River Rd, Sacramento, CA", "balance": 760.0, "pendingTreatment": 980.0, "hygDue": 30}
          ],
          "insurance": [
            {"patNum": "1001", "insurCarrier": "Delta Dental", "electId": "94276", "carrierName": "Delta Dental of Texas", "coverageType": "PPO", "carrierPhone": "800-555-0001", "empName": "City of Austin", "groupNum": "G-1001"},
            {"patNum": "3001", "insurCarrier": "MetLife", "electId": "65978", "carrierName": "MetLife Dental", "coverageType": "PPO", "carrierPhone": "800-555-0002", "empName": "Harbor Logistics", "groupNum": "G-3001"},
            {"patNum": "4001", "insurCarrier": "Cigna", "electId": "62308", "carrierName": "Cigna Dental", "coverageType": "HMO", "carrierPhone": "800-555-0003", "empName": "State of California", "groupNum": "G-4001"}
          ],
          "transactions": [
            {"id": "T1", "patNum": "1001", "amount": "120.00", "d": -20, "paymentType": "Card", "status": "Paid"},
            {"id": "T2", "patNum": "1001", "amount": "60.00", "d": -3, "paymentType": "Cash", "status": "Paid"},
            {"id": "T3", "patNum": "2002", "amount": "250.00", "d": -11, "paymentType": "Card", "status": "Pending"},
            {"id": "T4", "patNum": "3001", "amount": "400.00", "d": -40, "paymentType": "Insurance", "status": "Paid"},
            {"id": "T5", "patNum": "3001", "amount": "75.00", "d": -1, "paymentType": "Card", "status": "Failed"},
            {"id": "T6", "patNum": "4001", "amount": "180.00", "d": -7, "paymentType": "Check", "status": "Paid"}
          ],
          "cards": [
            {"id": "C1", "patNum": "1001", "nameOnCard": "Emma Wilson", "cardNo": "4111", "expMonthYear": "08/28", "cardTypeImage": "visa"},
            {"id": "C2", "patNum": "3001", "nameOnCard": "Ava Davis", "cardNo": "5454", "expMonthYear": "01/27", "cardTypeImage": "mastercard"}
          ],
          "commlogs": [
            {"id": "1", "patNum": "1001", "practiceId": 1, "note": "Called to confirm cleaning appointment.", "electId": "Phone", "d": -6, "loginId": 2},
            {"id": "2", "patNum": "1001", "practiceId": 1, "note": "Sent treatment plan by e-mail.", "electId": "Email", "d": -2, "loginId": 1},
            {"id": "3", "patNum": "3001", "practiceId": 3, "note": "Patient asked about payment plan.", "electId": "Text", "d": -15, "loginId": 3},
            {"id": "4", "patNum": "3001", "practiceId": 3, "note": "Insurance estimate explained.", "electId": "Phone", "d": -4, "loginId": 3},
            {"id": "5", "patNum": "2002", "practiceId": 2, "note": "Parent consent form received.", "electId": "Email", "d": -9, "loginId": 2}
          ],
          "documents": [
            {"id": "1", "formId": "F-10", "patNum": "1001", "name": "Medical History", "d": -30},
            {"id": "2", "formId": "F-11", "patNum": "1001", "name": "HIPAA Consent", "d": -30},
            {"id": "3", "formId": "F-10", "patNum": "3001", "name": "Medical History", "d": -60},
            {"id": "4", "formId": "F-12", "patNum": "2002", "name": "Minor Consent", "d": -9},
            {"id": "5", "formId": "F-13", "patNum": "1001", "name": "Treatment Consent", "d": -14},
            {"id": "6", "formId": "F-14", "patNum": "1001", "name": "Financial Policy", "d": -2}
          ],
          "reviews": [
            {"reviewId": "R1", "recordId": 1, "practiceId": 1, "displayName": "Karen P.", "starRating": "FIVE", "comment": "Friendly staff and no waiting.", "d": -2, "google": "Google", "replyComment": "", "archive": false, "isFlagged": false},
            {"reviewId": "R2", "recordId": 2, "practiceId": 1, "displayName": "Steve R.", "starRating": "TWO", "comment": "Billing was confusing.", "d": -9, "google": "Google", "replyComment": "", "archive": false, "isFlagged": false},
            {"reviewId": "R3", "recordId": 3, "practiceId": 2, "displayName": "Maria G.", "starRating": "FOUR", "comment": "Great cleaning, parking is hard.", "d": -4, "google": "Google", "replyComment": "Thank you, Maria!", "archive": false, "isFlagged": false},
            {"reviewId": "R4", "recordId": 4, "practiceId": 3, "displayName": "Allen W.", "starRating": "FIVE", "comment": "Dr. Reyes is the best.", "d": -1, "google": "Google", "replyComment": "", "archive": false, "isFlagged": false},
            {"reviewId": "R5", "recordId": 5, "practiceId": 3, "displayName": "Nina T.", "starRating": "ONE", "comment": "Appointment was moved twice.", "d": -20, "google": "Google", "replyComment": "", "archive": false, "isFlagged": true},
            {"reviewId": "R6", "recordId": 6, "practiceId": 4, "displayName": "George H.", "starRating": "THREE", "comment": "Okay experience.", "d": -45, "google": "Google", "replyComment": "", "archive": false, "isFlagged": false},
            {"reviewId": "R7", "recordId": 7, "practiceId": 2, "displayName": "Zoe L.", "starRating": "FIVE", "comment": "Painless filling!", "d": -200, "google": "Google", "replyComment": "", "archive": false, "isFlagged": false},
            {"reviewId": "R8", "recordId": 8, "practiceId": 4, "displayName": "Paul M.", "starRating": "FOUR", "comment": "Modern office.", "d": -380, "google": "Google", "replyComment": "", "archive": true, "isFlagged": false}
          ],
          "patientMessages": [
            {"messageId": 1, "patNum": "1001", "practiceId": 1, "messageBody": "Hi, can I move my appointment to Friday?", "isFromApp": false, "d": -1, "isRead": false},
            {"messageId": 2, "patNum": "1001", "practiceId": 1, "messageBody": "Friday 10am works. See you then!", "isFromApp": true, "d": -1, "isRead": true, "sentBy": "Marcus Lee", "loginId": 2},
            {"messageId": 3, "patNum": "3001", "practiceId": 3, "messageBody": "Do you take MetLife?", "isFromApp": false, "d": -3, "isRead": true},
            {"messageId": 4, "patNum": "2002", "practiceId": 2, "messageBody": "Running 10 minutes late.", "isFromApp": false, "d": 0, "isRead": false}
          ],
          "groups": [
            {"groupId": 1, "groupName": "Front Desk", "createBy": 1, "d": -30, "members": [1, 2, 3]}
          ],
          "chats": [
            {"id": 1, "loginId": 1, "recipientId": 2, "groupId": 0, "isGroupChat": false, "message": "Can you cover Houston tomorrow?", "d": -2, "isRead": true, "uId": "seed-1"},
            {"id": 2, "loginId": 2, "recipientId": 1, "groupId": 0, "isGroupChat": false, "message": "Yes, I'll be there at 8.", "d": -2, "isRead": true, "uId": "seed-2"},
            {"id": 3, "loginId": 3, "recipientId": 0, "groupId": 1, "isGroupChat": true, "message": "San Diego schedule is full on Monday.", "d": -1, "isRead": false, "uId": "seed-3"},
            {"id": 4, "loginId": 3, "recipientId": 1, "groupId": 0, "isGroupChat": false, "message": "Ava Davis asked for a payment plan.", "d": 0, "isRead": false, "uId": "seed-4"}
          ]
        }
        """;

    final JsonObject root = JsonParser.parseString(JSON).getAsJsonObject();
    final LocalDate today = LocalDate.now();
    final List<JsonObject> practices = list("practices"), providers = list("providers"), operatories = list("operatories"),
            users = list("users"), patients = list("patients"), insurance = list("insurance"), transactions = list("transactions"),
            cards = list("cards"), commlogs = list("commlogs"), documents = list("documents"), reviews = list("reviews"),
            patientMessages = list("patientMessages"), groups = list("groups"), chats = list("chats");
    /** Chat flags kept per user: "loginId:recipientId:groupId" -> {isFavorite, isDelete, isMute, archived}. */
    final java.util.Map<String, JsonObject> chatFlags = new java.util.HashMap<>();
    /** Tasks assigned on patient conversations: "practiceId:patNum" -> task. */
    final java.util.Map<String, JsonObject> tasks = new java.util.HashMap<>();
    final java.util.Set<String> archivedPatients = new java.util.HashSet<>(), unreadPatients = new java.util.HashSet<>();

    AxleData() {
        // Every dated row gets its absolute time from its day offset.
        for (List<JsonObject> rows : List.of(transactions, commlogs, documents, reviews, patientMessages, groups, chats)) {
            int n = 0;
            for (JsonObject row : rows) {
                LocalDateTime t = today.plusDays(row.get("d").getAsInt()).atTime(9 + (n % 8), (n * 17) % 60), latest = LocalDateTime.now().minusMinutes(rows.size() - n);
                if (t.isAfter(latest)) t = latest; // today's rows stay before now, in their order
                row.addProperty("time", t.format(java.time.format.DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss")));
                n++;
            }
        }
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<String> regions() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("regions")) out.add(e.getAsString());
        return out;
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }

    JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) if (row.has(key) && row.get(key).getAsString().equals(value)) return row;
        return null;
    }

    JsonObject user(int loginId) {
        return find(users, "loginId", String.valueOf(loginId));
    }

    JsonObject practice(int practiceId) {
        return find(practices, "practiceId", String.valueOf(practiceId));
    }

    JsonObject patient(String patNum) {
        return find(patients, "patNum", patNum);
    }

    /** A fixed, repeatable number in [0, 1) for a provider and a day. */
    static double noise(String providerNum, LocalDate day, int salt) {
        long h = (providerNum.hashCode() * 31L + day.toEpochDay()) * 1_000_003L + salt;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return (h >>> 11) / (double) (1L << 53);
    }

    /**
     * The day's record of one provider: production, adjustment, collection, scheduled production,
     * visits and treatment figures. Closed on Sundays; days to come have only scheduled production.
     */
    JsonObject day(JsonObject provider, LocalDate day) {
        JsonObject r = new JsonObject();
        boolean open = day.getDayOfWeek().getValue() != 7;
        double base = provider.get("base").getAsDouble();
        boolean past = !day.isAfter(today);
        double gross = open && past ? Math.round(base * (0.7 + 0.6 * noise(provider.get("providerNum").getAsString(), day, 1))) : 0;
        double adjustment = Math.round(gross * 0.08 * noise(provider.get("providerNum").getAsString(), day, 2));
        double collection = Math.round((gross - adjustment) * (0.85 + 0.2 * noise(provider.get("providerNum").getAsString(), day, 3)));
        double scheduled = open ? Math.round(base * (0.8 + 0.4 * noise(provider.get("providerNum").getAsString(), day, 4))) : 0;
        int visits = open && past ? (int) (provider.get("hygienist").getAsBoolean() ? 6 + 4 * noise(provider.get("providerNum").getAsString(), day, 5) : 3 + 3 * noise(provider.get("providerNum").getAsString(), day, 5)) : 0;
        double presented = open && past ? Math.round(base * 0.9 * noise(provider.get("providerNum").getAsString(), day, 6)) : 0;
        double accepted = Math.round(presented * (0.4 + 0.5 * noise(provider.get("providerNum").getAsString(), day, 7)));
        r.addProperty("grossProduction", gross);
        r.addProperty("totalAdjustment", adjustment);
        r.addProperty("adjustedProduction", gross - adjustment);
        r.addProperty("totalCollection", collection);
        r.addProperty("scheduledProduction", scheduled);
        r.addProperty("visits", visits);
        r.addProperty("slots", open && past ? (provider.get("hygienist").getAsBoolean() ? 10 : 6) : 0);
        r.addProperty("exams", visits / 3);
        r.addProperty("brokenAppts", open && past && noise(provider.get("providerNum").getAsString(), day, 8) < 0.3 ? 1 : 0);
        r.addProperty("presentedAmount", presented);
        r.addProperty("acceptedAmount", accepted);
        r.addProperty("hygReAppt", provider.get("hygienist").getAsBoolean() ? (int) Math.round(visits * (0.6 + 0.3 * noise(provider.get("providerNum").getAsString(), day, 9))) : 0);
        r.addProperty("perio", provider.get("hygienist").getAsBoolean() && visits > 0 ? (int) (visits * 0.3) : 0);
        r.addProperty("perioReAppt", r.get("perio").getAsInt() > 0 && noise(provider.get("providerNum").getAsString(), day, 10) < 0.3 ? r.get("perio").getAsInt() - 1 : r.get("perio").getAsInt());
        r.addProperty("fluoride", provider.get("hygienist").getAsBoolean() && visits > 0 ? (int) (visits * 0.4) : 0);
        r.addProperty("sealants", provider.get("hygienist").getAsBoolean() && visits > 0 ? (int) (visits * 0.2) : 0);
        r.addProperty("whitening", !provider.get("hygienist").getAsBoolean() && visits > 3 ? 1 : 0);
        return r;
    }

    /** The appointments of one practice on one day: one an hour for each operatory, patients in turn. */
    List<JsonObject> appointments(int practiceId, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        if (day.getDayOfWeek().getValue() >= 6) return out;
        List<JsonObject> ops = new ArrayList<>(), provs = new ArrayList<>(), pats = new ArrayList<>();
        for (JsonObject o : operatories) if (o.get("practiceId").getAsInt() == practiceId) ops.add(o);
        for (JsonObject p : providers) if (p.get("practiceId").getAsInt() == practiceId) provs.add(p);
        for (JsonObject p : patients) if (p.get("practiceId").getAsInt() == practiceId) pats.add(p);
        String[] procedures = {"Prophy, Exam, 4BW", "Composite filling", "Crown prep", "Perio maintenance", "Consultation"};
        for (int o = 0; o < ops.size(); o++) {
            for (int hour = 8; hour < 16; hour += 2) {
                JsonObject prov = provs.get(o % provs.size());
                if (noise(prov.get("providerNum").getAsString(), day, hour * 10 + o) < 0.35) continue;
                JsonObject pat = pats.get((hour + o + day.getDayOfMonth()) % pats.size());
                JsonObject a = new JsonObject();
                a.addProperty("appointmentNum", practiceId + "-" + day + "-" + o + "-" + hour);
                a.addProperty("patientName", pat.get("patientName").getAsString());
                a.addProperty("email", pat.get("email").getAsString());
                a.addProperty("mobile", pat.get("phone").getAsString());
                a.addProperty("operatoryNum", ops.get(o).get("operatoryNum").getAsString());
                a.addProperty("operatoryName", ops.get(o).get("operatoryName").getAsString());
                a.addProperty("providerNum", prov.get("providerNum").getAsString());
                a.addProperty("providerName", prov.get("providerName").getAsString());
                a.addProperty("practiceId", String.valueOf(practiceId));
                a.addProperty("practiceName", practice(practiceId).get("practiceName").getAsString());
                a.addProperty("appointmentStartDate", day.atTime(hour, 0).toString() + ":00");
                a.addProperty("appointmentEndDate", day.atTime(hour + 1, 0).toString() + ":00");
                a.addProperty("confirmedStatus", day.isBefore(today) ? "Complete" : noise(pat.get("patNum").getAsString(), day, hour) < 0.6 ? "Confirmed" : "Unconfirmed");
                a.addProperty("procedureDescription", procedures[(hour + o) % procedures.length]);
                a.addProperty("birthDate", pat.get("birthDate").getAsString());
                a.addProperty("patNum", pat.get("patNum").getAsString());
                out.add(a);
            }
        }
        return out;
    }
}
