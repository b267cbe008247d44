package app.chat.history.dao;

import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import java.util.List;

/**
 * Room DAO for the `history` table; ChatHistoryDaoImpl implements it.
 */
public interface ChatHistoryDao {
    void insertAll(ChatMessages... chatMessages);

    void delete(ChatMessages chatMessage);

    void deleteAll();

    List<ChatMessages> getAllMessages();

    ChatMessages getLastMessage();
}
