package LandaRa.Eventlistener;

public class ChatListener {
}
