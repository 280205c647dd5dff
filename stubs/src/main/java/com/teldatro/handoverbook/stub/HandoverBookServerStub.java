/*
 * Keeps books, reminders, articles and questionnaire ids in memory for the life of the process.
 * Book ids come from a counter starting at 1, and the id-sorted map lets listings and latest-book
 * lookups walk it newest first. Reminders are stored per book as the comma-separated user text,
 * which getTodoNum splits and matches exactly. Missing articles are answered with HTTP 404.
 */
package com.teldatro.handoverbook.stub;

import com.teldatro.handoverbook.api.WorkCircleApi;
import com.teldatro.handoverbook.exception.ExceptionEnum;
import com.teldatro.handoverbook.feign.api.model.BaseResult;
import com.teldatro.handoverbook.feign.api.model.CreateHandoverBookMo;
import com.teldatro.handoverbook.feign.api.model.EnterpriseHandoverBookItemVo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleAddMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleDelMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleUpdSeeUsersMo;
import com.teldatro.handoverbook.feign.api.model.QueryEnterpriseHandoverBooksMo;
import com.teldatro.handoverbook.feign.api.service.TrainingQuestionnaireFeignService;
import com.teldatro.handoverbook.feign.api.service.WorkWorldCircleArticleFeignService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the handover-book server teldatro-handoverbook-server: serves the paths of the three
 * clients, which it implements, from books, articles and training questionnaires kept in memory.
 */
@SpringBootApplication
@RestController
public class HandoverBookServerStub implements WorkCircleApi, WorkWorldCircleArticleFeignService, TrainingQuestionnaireFeignService {

    private final AtomicInteger lastBookId = new AtomicInteger();
    private final ConcurrentSkipListMap<Integer, EnterpriseHandoverBookItemVo> books = new ConcurrentSkipListMap<>();
    private final Map<Integer, String> reminders = new ConcurrentHashMap<>();
    private final Map<Integer, KaFKaWorkCircleArticleAddMo> articles = new ConcurrentHashMap<>();
    private final Set<Integer> questionnaireIds = ConcurrentHashMap.newKeySet();

    public HandoverBookServerStub(@Value("${stub.training-questionnaire-ids}") List<Integer> questionnaireIds) {
        this.questionnaireIds.addAll(questionnaireIds);
    }

    public static void main(String[] args) {
        SpringApplication.run(HandoverBookServerStub.class, args);
    }

    private static <T> BaseResult<T> ok(T data) {
        return new BaseResult<>("0", "成功", data);
    }

    private static <T> BaseResult<T> fail(ExceptionEnum error) {
        return new BaseResult<>(error.getCode(), error.getMessage(), null);
    }

    private static KaFKaWorkCircleArticleAddMo stored(KaFKaWorkCircleArticleAddMo article) {
        if (article == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return article;
    }

    @Override
    public BaseResult<Integer> getTodoNum(Integer userId) {
        return ok((int) reminders.values().stream().filter(users -> Arrays.asList(users.split(",")).contains(String.valueOf(userId))).count());
    }

    @Override
    public BaseResult<Integer> createHandoverBook(CreateHandoverBookMo book) {
        if (book.getTitle() == null || book.getTitle().isBlank() || book.getUserId() == null || book.getEnterpriseId() == null) {
            return fail(ExceptionEnum.PARAM_ERROR);
        }
        EnterpriseHandoverBookItemVo item = new EnterpriseHandoverBookItemVo();
        BeanUtils.copyProperties(book, item);
        item.setId(lastBookId.incrementAndGet());
        reminders.put(item.getId(), Objects.toString(book.getReminders(), ""));
        books.put(item.getId(), item);
        return ok(item.getId());
    }

    @Override
    public BaseResult<List<EnterpriseHandoverBookItemVo>> queryEnterpriseHandoverBooks(QueryEnterpriseHandoverBooksMo query) {
        if (query.getEnterpriseId() == null) {
            return fail(ExceptionEnum.PARAM_ERROR);
        }
        return ok(books.descendingMap().values().stream().filter(book -> query.getEnterpriseId().equals(book.getEnterpriseId())).toList());
    }

    @Override
    public BaseResult<String> deleteHandoverBook(Integer handoverBookId, Integer userId) {
        EnterpriseHandoverBookItemVo book = books.get(handoverBookId);
        if (book == null) {
            return fail(ExceptionEnum.BOOK_NOT_EXIST);
        }
        if (!book.getUserId().equals(userId)) {
            return fail(ExceptionEnum.BOOK_NO_PERMISSION);
        }
        books.remove(handoverBookId);
        reminders.remove(handoverBookId);
        return ok(null);
    }

    /**
     * Served under the server's prefix, like its other paths, whatever path the client asks for.
     */
    @Override
    @GetMapping("/teldatro-handoverbook-server/findLatestBookByUserId")
    public BaseResult<EnterpriseHandoverBookItemVo> findLatestBookByUserId(Integer userId, Integer currId) {
        return ok(books.descendingMap().values().stream().filter(book -> userId.equals(book.getUserId()) && !book.getId().equals(currId))
                .findFirst().orElse(null));
    }

    @Override
    public void addByKafka(KaFKaWorkCircleArticleAddMo article) {
        articles.put(article.getCircleId(), article);
    }

    @Override
    public void deleteByKafKa(KaFKaWorkCircleArticleDelMo article) {
        stored(articles.remove(article.getCircleId()));
    }

    @Override
    public void updateCanSeeUsersByKafka(KaFKaWorkCircleArticleUpdSeeUsersMo update) {
        KaFKaWorkCircleArticleAddMo article = stored(articles.get(update.getCircleId()));
        article.setPublicFlag(update.getPublicFlag());
        article.setCanSeeUserList(update.getCanSeeUserList());
    }

    @Override
    public BaseResult deleteTrainingQuestionnaireById(Integer id) {
        return questionnaireIds.remove(id) ? ok(null) : fail(ExceptionEnum.ERROR);
    }
}
