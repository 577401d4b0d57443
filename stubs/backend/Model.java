// Stand-in of the app's backend server: the records it keeps in memory (read them, do not change them from tests).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {}

    /** An instructor account; {@code p} holds the profile keys as the app sends and reads them. */
    public static final class Instructor {
        public final int id;
        public final JsonObject p = new JsonObject();
        public String password, socialId, token, pendingEmail, pendingCountryCode, pendingPhone;
        public int socialType;
        public boolean approved, active = true, phoneVerified, emailVerified;
        public List<Integer> areas = new ArrayList<>();
        Instructor(int id) { this.id = id; }
        public String get(String key) { return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : null; }
        public String phone() { return get("phone_number"); }
        public String countryCode() { return get("country_code"); }
        public String email() { return get("email"); }
    }

    public static final class Client {
        public final int id;
        public final String name, phone, image;
        Client(int id, String name, String phone, String image) { this.id = id; this.name = name; this.phone = phone; this.image = image; }
    }

    public static final class Car {
        public final int id, instructorId;
        public String model, modelYear, plateNumber, carType, color, licenseFront, licenseBack, ownershipDocument;
        public int transmissionType;
        public boolean available = true, approved;
        public List<String> images = new ArrayList<>();
        Car(int id, int instructorId) { this.id = id; this.instructorId = instructorId; }
    }

    /** A learner's request; status 1 pending, 2 accepted, 3 to schedule, 4 scheduled, 5 running, 6 finished, 7 frozen, 8 completed. */
    public static final class Request {
        public final int id, instructorId, clientId;
        public int status = 1, sessionCount, remainingMinutes, endedSessions, transmissionType, packageHours;
        public double price;
        public boolean paid, rejected, clientCar;
        public String packageName, area, modelYear, preferredTime, preferredDays, notes, dateTime;
        Request(int id, int instructorId, int clientId) { this.id = id; this.instructorId = instructorId; this.clientId = clientId; }
    }

    /** One lesson of a request: created when it is scheduled, started, then ended. */
    public static final class Session {
        public final int id, requestId, number;
        public String date, time, comment;
        public long startedAt, endedAt;
        public int minutes, rate;
        public List<Integer> contents = new ArrayList<>();
        Session(int id, int requestId, int number) { this.id = id; this.requestId = requestId; this.number = number; }
    }

    public static final class ChatMessage {
        public final int requestId, clientId, instructorId;
        public final boolean fromInstructor;
        public final String text, createdAt;
        ChatMessage(int requestId, int clientId, int instructorId, boolean fromInstructor, String text, String createdAt) {
            this.requestId = requestId; this.clientId = clientId; this.instructorId = instructorId;
            this.fromInstructor = fromInstructor; this.text = text; this.createdAt = createdAt;
        }
    }

    /** A contact-us message; adminId 0 is the instructor's own. */
    public static final class ContactMessage {
        public final int instructorId, adminId;
        public final String message, createdAt;
        ContactMessage(int instructorId, int adminId, String message, String createdAt) {
            this.instructorId = instructorId; this.adminId = adminId; this.message = message; this.createdAt = createdAt;
        }
    }

    public static final class BankAccount {
        public String bankName, accountNumber, branchName, ibanNumber;
    }

    /** Wallet ledger: a positive amount is a session's earning, a negative one a transfer to the bank. */
    public static final class WalletEntry {
        public final int instructorId, requestId;
        public final double amount;
        public final String createdAt;
        WalletEntry(int instructorId, int requestId, double amount, String createdAt) {
            this.instructorId = instructorId; this.requestId = requestId; this.amount = amount; this.createdAt = createdAt;
        }
    }

    static final class Code {
        final String code, purpose;
        final int instructorId;
        final long expires;
        Code(String code, String purpose, int instructorId, long expires) { this.code = code; this.purpose = purpose; this.instructorId = instructorId; this.expires = expires; }
    }
}
